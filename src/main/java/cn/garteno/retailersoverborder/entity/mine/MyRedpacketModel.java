/*
 * Holds one redpacket record as eighteen String fields with a getter and setter each. Every field
 * starts as the empty string, so getters on a fresh instance return "" rather than null, while
 * setters store whatever they are given, null included. Implementing Serializable lets instances
 * be written with Java object serialization, which needs every field type to be serializable, as
 * String is.
 */
package cn.garteno.retailersoverborder.entity.mine;

import java.io.Serializable;

public class MyRedpacketModel implements Serializable {
	private String redpacket_id = "";
	private String redpacket_code = "";
	/**
	 * Shares its name with GetRedpachetModel's redpacket_t_id field, but nothing here links the
	 * two models.
	 */
	private String redpacket_t_id = "";
	private String redpacket_title = "";
	private String redpacket_desc = "";
	private String redpacket_start_date = "";
	private String redpacket_end_date = "";
	/**
	 * Price as text; Double.parseDouble on the empty default throws NumberFormatException, so
	 * check for empty before parsing.
	 */
	private String redpacket_price = "";
	private String redpacket_t_orderlimit = "";
	/**
	 * Raw state; redpacket_state_label is set separately and is not derived from it.
	 */
	private String redpacket_state = "";
	private String redpacket_active_date = "";
	private String redpacket_owner_id = "";
	private String redpacket_owner_name = "";
	private String redpacket_order_id = "";
	/**
	 * Separate from redpacket_id; each is set on its own.
	 */
	private String id = "";
	private String redpacket_state_label = "";
	/**
	 * start_data and end_data are independent of redpacket_start_date and redpacket_end_date;
	 * nothing here copies one into the other.
	 */
	private String start_data = "";
	private String end_data = "";
	public String getRedpacket_id() {
		return redpacket_id;
	}
	/**
	 * Setters assign without validation, so an empty or null id is stored as given.
	 */
	public void setRedpacket_id(String redpacket_id) {
		this.redpacket_id = redpacket_id;
	}
	public String getRedpacket_code() {
		return redpacket_code;
	}
	public void setRedpacket_code(String redpacket_code) {
		this.redpacket_code = redpacket_code;
	}
	public String getRedpacket_t_id() {
		return redpacket_t_id;
	}
	public void setRedpacket_t_id(String redpacket_t_id) {
		this.redpacket_t_id = redpacket_t_id;
	}
	public String getRedpacket_title() {
		return redpacket_title;
	}
	public void setRedpacket_title(String redpacket_title) {
		this.redpacket_title = redpacket_title;
	}
	public String getRedpacket_desc() {
		return redpacket_desc;
	}
	public void setRedpacket_desc(String redpacket_desc) {
		this.redpacket_desc = redpacket_desc;
	}
	public String getRedpacket_start_date() {
		return redpacket_start_date;
	}
	public void setRedpacket_start_date(String redpacket_start_date) {
		this.redpacket_start_date = redpacket_start_date;
	}
	public String getRedpacket_end_date() {
		return redpacket_end_date;
	}
	public void setRedpacket_end_date(String redpacket_end_date) {
		this.redpacket_end_date = redpacket_end_date;
	}
	public String getRedpacket_price() {
		return redpacket_price;
	}
	public void setRedpacket_price(String redpacket_price) {
		this.redpacket_price = redpacket_price;
	}
	public String getRedpacket_t_orderlimit() {
		return redpacket_t_orderlimit;
	}
	public void setRedpacket_t_orderlimit(String redpacket_t_orderlimit) {
		this.redpacket_t_orderlimit = redpacket_t_orderlimit;
	}
	public String getRedpacket_state() {
		return redpacket_state;
	}
	public void setRedpacket_state(String redpacket_state) {
		this.redpacket_state = redpacket_state;
	}
	public String getRedpacket_active_date() {
		return redpacket_active_date;
	}
	public void setRedpacket_active_date(String redpacket_active_date) {
		this.redpacket_active_date = redpacket_active_date;
	}
	public String getRedpacket_owner_id() {
		return redpacket_owner_id;
	}
	public void setRedpacket_owner_id(String redpacket_owner_id) {
		this.redpacket_owner_id = redpacket_owner_id;
	}
	public String getRedpacket_owner_name() {
		return redpacket_owner_name;
	}
	public void setRedpacket_owner_name(String redpacket_owner_name) {
		this.redpacket_owner_name = redpacket_owner_name;
	}
	public String getRedpacket_order_id() {
		return redpacket_order_id;
	}
	public void setRedpacket_order_id(String redpacket_order_id) {
		this.redpacket_order_id = redpacket_order_id;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getRedpacket_state_label() {
		return redpacket_state_label;
	}
	public void setRedpacket_state_label(String redpacket_state_label) {
		this.redpacket_state_label = redpacket_state_label;
	}
	public String getStart_data() {
		return start_data;
	}
	public void setStart_data(String start_data) {
		this.start_data = start_data;
	}
	public String getEnd_data() {
		return end_data;
	}
	/**
	 * Like every setter here, stores the value unchanged.
	 */
	public void setEnd_data(String end_data) {
		this.end_data = end_data;
	}

}
