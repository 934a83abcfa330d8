/*
 * Plain data holder for a person row. Every field can be set, but only the id can be read back
 * through a getter. Active is kept as a string, just as it is passed in.
 */
package com.tormerex.dao;

/**
 * One row of the persons table, as PersonDataSource reads it back.
 */
public class PersonModel {

	/**
	 * The row's database id; it is the only field with a getter.
	 */
	private long id;
	private String username;
	private String name;
	private String surname;
	private String password;
	private String email;
	private String active;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setActive(String active) {
		this.active = active;
	}
}
