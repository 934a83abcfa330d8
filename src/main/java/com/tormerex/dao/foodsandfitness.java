package com.tormerex.dao;

/**
 * One row of the food_and_fitnes table: type 'f' is a food, 's' a sport. Lists show the name, and
 * the dialogs look the row up again by the text shown.
 */
public class foodsandfitness {

	private long id;
	private String name;
	private String calory;
	private String type;

	public void setId(long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCalory() {
		return calory;
	}

	public void setCalory(String calory) {
		this.calory = calory;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return name;
	}
}
