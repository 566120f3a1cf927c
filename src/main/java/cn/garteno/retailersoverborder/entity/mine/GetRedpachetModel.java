/*
 * Holds one redpacket record as twenty-nine String fields, each with a getter and setter and
 * nothing else. Every field starts as the empty string, so a fresh instance never returns null
 * from a getter, though any setter accepts and stores null. Fields named for prices, totals,
 * limits and dates are text too, so callers parse them before arithmetic or comparison. The _label
 * fields sit beside redpacket_t_state, redpacket_t_access_method and redpacket_t_recommend, and
 * nothing here keeps each pair in step. Unlike MyRedpacketModel it does not implement
 * Serializable.
 */
package cn.garteno.retailersoverborder.entity.mine;

public class GetRedpachetModel {
	private String redpacket_t_id = "";
	private String redpacket_t_type = "";
	private String redpacket_t_title = "";
	private String redpacket_t_desc = "";
	/**
	 * Date held as text with no format checked here; start_date and end_date further down are
	 * separate fields, and nothing here derives them from this pair.
	 */
	private String redpacket_t_start_date = "";
	private String redpacket_t_end_date = "";
	/**
	 * Double.parseDouble on the empty default throws NumberFormatException, so check for empty
	 * before parsing this price.
	 */
	private String redpacket_t_price = "";
	private String redpacket_t_orderlimit = "";
	/**
	 * Raw state value; redpacket_t_state_label is set independently, so changing one does not
	 * update the other.
	 */
	private String redpacket_t_state = "";
	/**
	 * This and the next two fields are strings, so compare them numerically only after parsing.
	 */
	private String redpacket_t_total = "";
	private String redpacket_t_giveout = "";
	private String redpacket_t_used = "";
	private String redpacket_t_add_date = "";
	private String redpacket_t_update_date = "";
	private String redpacket_t_points = "";
	private String redpacket_t_eachlimit = "";
	/**
	 * Paired in name with redpacket_t_user_grade_label below, but the two are separate fields with
	 * no link between them.
	 */
	private String redpacket_t_user_grade_limit = "";
	private String redpacket_t_img = "";
	private String redpacket_t_access_method = "";
	private String redpacket_t_recommend = "";
	/**
	 * A plain id separate from redpacket_t_id; each is set on its own.
	 */
	private String id = "";
	private String redpacket_t_state_label = "";
	private String redpacket_t_access_method_label = "";
	private String redpacket_t_recommend_label = "";
	/**
	 * Kept as its own field; nothing here computes it from redpacket_t_end_date.
	 */
	private String redpacket_t_end_date_day = "";
	private String redpacket_t_user_grade_label = "";
	private String start_date = "";
	private String end_date = "";
	/**
	 * Held as a String rather than a boolean, so checks must compare text values.
	 */
	private String isReceived = "";

	/**
	 * Getters return the stored reference as is, with no trimming or defaulting beyond the field
	 * initializer.
	 */
	public String getIsReceived() {
		return isReceived;
	}

	/**
	 * Setters accept any String, including null, which then replaces the empty default.
	 */
	public void setIsReceived(String isReceived) {
		this.isReceived = isReceived;
	}

	public String getRedpacket_t_id() {
		return redpacket_t_id;
	}

	public void setRedpacket_t_id(String redpacket_t_id) {
		this.redpacket_t_id = redpacket_t_id;
	}

	public String getRedpacket_t_type() {
		return redpacket_t_type;
	}

	public void setRedpacket_t_type(String redpacket_t_type) {
		this.redpacket_t_type = redpacket_t_type;
	}

	public String getRedpacket_t_title() {
		return redpacket_t_title;
	}

	public void setRedpacket_t_title(String redpacket_t_title) {
		this.redpacket_t_title = redpacket_t_title;
	}

	public String getRedpacket_t_desc() {
		return redpacket_t_desc;
	}

	public void setRedpacket_t_desc(String redpacket_t_desc) {
		this.redpacket_t_desc = redpacket_t_desc;
	}

	public String getRedpacket_t_start_date() {
		return redpacket_t_start_date;
	}

	public void setRedpacket_t_start_date(String redpacket_t_start_date) {
		this.redpacket_t_start_date = redpacket_t_start_date;
	}

	public String getRedpacket_t_end_date() {
		return redpacket_t_end_date;
	}

	public void setRedpacket_t_end_date(String redpacket_t_end_date) {
		this.redpacket_t_end_date = redpacket_t_end_date;
	}

	public String getRedpacket_t_price() {
		return redpacket_t_price;
	}

	public void setRedpacket_t_price(String redpacket_t_price) {
		this.redpacket_t_price = redpacket_t_price;
	}

	public String getRedpacket_t_orderlimit() {
		return redpacket_t_orderlimit;
	}

	public void setRedpacket_t_orderlimit(String redpacket_t_orderlimit) {
		this.redpacket_t_orderlimit = redpacket_t_orderlimit;
	}

	public String getRedpacket_t_state() {
		return redpacket_t_state;
	}

	public void setRedpacket_t_state(String redpacket_t_state) {
		this.redpacket_t_state = redpacket_t_state;
	}

	public String getRedpacket_t_total() {
		return redpacket_t_total;
	}

	public void setRedpacket_t_total(String redpacket_t_total) {
		this.redpacket_t_total = redpacket_t_total;
	}

	public String getRedpacket_t_giveout() {
		return redpacket_t_giveout;
	}

	public void setRedpacket_t_giveout(String redpacket_t_giveout) {
		this.redpacket_t_giveout = redpacket_t_giveout;
	}

	public String getRedpacket_t_used() {
		return redpacket_t_used;
	}

	public void setRedpacket_t_used(String redpacket_t_used) {
		this.redpacket_t_used = redpacket_t_used;
	}

	public String getRedpacket_t_add_date() {
		return redpacket_t_add_date;
	}

	public void setRedpacket_t_add_date(String redpacket_t_add_date) {
		this.redpacket_t_add_date = redpacket_t_add_date;
	}

	public String getRedpacket_t_update_date() {
		return redpacket_t_update_date;
	}

	public void setRedpacket_t_update_date(String redpacket_t_update_date) {
		this.redpacket_t_update_date = redpacket_t_update_date;
	}

	public String getRedpacket_t_points() {
		return redpacket_t_points;
	}

	public void setRedpacket_t_points(String redpacket_t_points) {
		this.redpacket_t_points = redpacket_t_points;
	}

	public String getRedpacket_t_eachlimit() {
		return redpacket_t_eachlimit;
	}

	public void setRedpacket_t_eachlimit(String redpacket_t_eachlimit) {
		this.redpacket_t_eachlimit = redpacket_t_eachlimit;
	}

	public String getRedpacket_t_user_grade_limit() {
		return redpacket_t_user_grade_limit;
	}

	public void setRedpacket_t_user_grade_limit(
			String redpacket_t_user_grade_limit) {
		this.redpacket_t_user_grade_limit = redpacket_t_user_grade_limit;
	}

	public String getRedpacket_t_img() {
		return redpacket_t_img;
	}

	public void setRedpacket_t_img(String redpacket_t_img) {
		this.redpacket_t_img = redpacket_t_img;
	}

	public String getRedpacket_t_access_method() {
		return redpacket_t_access_method;
	}

	public void setRedpacket_t_access_method(String redpacket_t_access_method) {
		this.redpacket_t_access_method = redpacket_t_access_method;
	}

	public String getRedpacket_t_recommend() {
		return redpacket_t_recommend;
	}

	public void setRedpacket_t_recommend(String redpacket_t_recommend) {
		this.redpacket_t_recommend = redpacket_t_recommend;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRedpacket_t_state_label() {
		return redpacket_t_state_label;
	}

	public void setRedpacket_t_state_label(String redpacket_t_state_label) {
		// Setting a label does not touch the raw field it sits beside.
		this.redpacket_t_state_label = redpacket_t_state_label;
	}

	public String getRedpacket_t_access_method_label() {
		return redpacket_t_access_method_label;
	}

	public void setRedpacket_t_access_method_label(
			String redpacket_t_access_method_label) {
		this.redpacket_t_access_method_label = redpacket_t_access_method_label;
	}

	public String getRedpacket_t_recommend_label() {
		return redpacket_t_recommend_label;
	}

	public void setRedpacket_t_recommend_label(
			String redpacket_t_recommend_label) {
		this.redpacket_t_recommend_label = redpacket_t_recommend_label;
	}

	public String getRedpacket_t_end_date_day() {
		return redpacket_t_end_date_day;
	}

	public void setRedpacket_t_end_date_day(String redpacket_t_end_date_day) {
		this.redpacket_t_end_date_day = redpacket_t_end_date_day;
	}

	public String getRedpacket_t_user_grade_label() {
		return redpacket_t_user_grade_label;
	}

	public void setRedpacket_t_user_grade_label(
			String redpacket_t_user_grade_label) {
		this.redpacket_t_user_grade_label = redpacket_t_user_grade_label;
	}

	/**
	 * Returns start_date, a field separate from redpacket_t_start_date.
	 */
	public String getStart_date() {
		return start_date;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public String getEnd_date() {
		return end_date;
	}

	/**
	 * Like every setter here, stores the value without validation.
	 */
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}

}
