/*
 * Stand-in for xUtils 2's task Priority, which no registry here serves. The app only stores it, so
 * one value is enough.
 */
package com.lidroid.xutils.task;

public enum Priority {
    DEFAULT
}
