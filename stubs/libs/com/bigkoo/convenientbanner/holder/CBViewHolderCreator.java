/*
 * Stand-in for ConvenientBanner 2.0.x's CBViewHolderCreator, which no registry here serves: makes
 * the Holder of each banner page.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
