/*
 * Groups Unusedsinfo entries into three lists, Unused, Used and Overdue, all sharing one element
 * type; each list is null until its setter runs.
 */
package cn.garteno.retailersoverborder.entity.mine;

import java.util.List;

public class CouonModel {

	/**
	 * Null, not empty, when unset.
	 */
	private List<Unusedsinfo> Unused = null;
	private List<Unusedsinfo> Used = null;
	private List<Unusedsinfo> Overdue = null;

	public List<Unusedsinfo> getUnused() {
		return Unused;
	}

	public void setUnused(List<Unusedsinfo> unused) {
		Unused = unused;
	}

	public List<Unusedsinfo> getUsed() {
		return Used;
	}

	public void setUsed(List<Unusedsinfo> used) {
		Used = used;
	}

	public List<Unusedsinfo> getOverdue() {
		return Overdue;
	}

	public void setOverdue(List<Unusedsinfo> overdue) {
		Overdue = overdue;
	}

}
