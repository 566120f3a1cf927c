/*
 * Pairs a Keyword string with a SearchNums string, both null until set; SearchNums is text, so
 * numeric use needs parsing first.
 */
package cn.garteno.retailersoverborder.entity.message;

public class HotSearch {
	private String Keyword;
	private String SearchNums;

	public String getKeyword() {
		return Keyword;
	}

	public void setKeyword(String keyword) {
		Keyword = keyword;
	}

	public String getSearchNums() {
		return SearchNums;
	}

	public void setSearchNums(String searchNums) {
		SearchNums = searchNums;
	}
}
