/*
 * A plain holder for one user's ranking row: avatar, display name, id, sex, a count and an
 * attention flag. Each accessor reads or writes one field with no logic.
 */
package com.dorredor.boosterus.bean;

public class RankBean {
	
	private String avatar;
	/**
	 * countInfo and isAttention are primitive ints, so an unset row reads 0 rather than null. sex,
	 * as an Integer, may be null.
	 */
	private int countInfo;
	private int isAttention;
	private Integer sex;
	private String userId;
	private String userName;

	public String getAvatar() {
		return avatar;
	}

	public int getCountInfo() {
		return countInfo;
	}

	public int getIsAttention() {
		return isAttention;
	}

	public Integer getSex() {
		return sex;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setAvatar( String avatar ) {
		this.avatar = avatar;
	}

	public void setCountInfo( int countInfo ) {
		this.countInfo = countInfo;
	}

	public void setIsAttention( int isAttention ) {
		this.isAttention = isAttention;
	}

	public void setSex( Integer sex ) {
		this.sex = sex;
	}

	public void setUserId( String userId ) {
		this.userId = userId;
	}

	public void setUserName( String userName ) {
		this.userName = userName;
	}
}
