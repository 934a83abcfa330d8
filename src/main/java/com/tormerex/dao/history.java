/*
 * Plain data holder for a history row. It pairs the row id with the item name, the total calories
 * and the creation date, all stored as strings.
 */
package com.tormerex.dao;

/**
 * One row of today's user_cal_history, joined with its name.
 */
public class history {

	private long id;
	private String name;
	/**
	 * The tests read this back with Double.parseDouble, so a food row saved for 414 kcal holds
	 * "414.0".
	 */
	private String total_calory;
	/**
	 * The tests save this field as the default DateFormat text of the day.
	 */
	private String create_date;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTotal_calory() {
		return total_calory;
	}

	public void setTotal_calory(String total_calory) {
		this.total_calory = total_calory;
	}

	public String getCreate_date() {
		return create_date;
	}

	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}
}
