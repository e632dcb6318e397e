/*
 * Holds totals for one recommendation: a click count and an order count, a linked order id, the
 * recommending customer id, and create and update times as text. Each accessor reads or writes one
 * field with no logic.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/*推荐数据总量*/
public class ReferDataTotalBean implements Serializable {

	/**
	 * clickCount and orderCount are Integer, so they are null until set. Unboxing them into int
	 * then throws NullPointerException.
	 */
	private Integer clickCount;
	private String createTime;
	private String linkOrderId;
	private Integer orderCount;
	private String recomCustomerId;
	private String updateTime;

	public Integer getClickCount() {
		return clickCount;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getLinkOrderId() {
		return linkOrderId;
	}

	public Integer getOrderCount() {
		return orderCount;
	}

	public String getRecomCustomerId() {
		return recomCustomerId;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setClickCount( Integer clickCount ) {
		this.clickCount = clickCount;
	}

	public void setCreateTime( String createTime ) {
		this.createTime = createTime;
	}

	public void setLinkOrderId( String linkOrderId ) {
		this.linkOrderId = linkOrderId;
	}

	public void setOrderCount( Integer orderCount ) {
		this.orderCount = orderCount;
	}

	public void setRecomCustomerId( String recomCustomerId ) {
		this.recomCustomerId = recomCustomerId;
	}

	public void setUpdateTime( String updateTime ) {
		this.updateTime = updateTime;
	}
}
