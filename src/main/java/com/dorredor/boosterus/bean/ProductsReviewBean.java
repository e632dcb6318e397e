/*
 * Holds one product-review payload: a single comment record in commentEntity and a page whose list
 * carries further comment records. Both nested types are Serializable, so the outer object can be
 * serialized with them. No method here validates, copies or computes anything; each setter stores
 * the given reference and each getter returns it. Every field stays null until its setter runs.
 * Callers must therefore check for null at each level before reading, for example getPage() before
 * getPage().getList().
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/*评论*/
public class ProductsReviewBean implements Serializable {
	/**
	 * Kept apart from the paged list. Its field set nearly matches PageBean.ListBean but is a
	 * distinct type, so one cannot be assigned to the other without copying field by field.
	 */
	private CommentEntityBean commentEntity;
	/**
	 * Wraps the comment list. A null page and a page with a null or empty list are three different
	 * states that the caller must tell apart.
	 */
	private PageBean page;

	/**
	 * Returns the same instance that was set, so changes made through it are seen by every holder
	 * of this object.
	 */
	public CommentEntityBean getCommentEntity() {
		return commentEntity;
	}

	public PageBean getPage() {
		return page;
	}

	public void setCommentEntity( CommentEntityBean commentEntity ) {
		this.commentEntity = commentEntity;
	}

	public void setPage( PageBean page ) {
		this.page = page;
	}

	/**
	 * A single comment with its author, order, product, rating and media references. All fields
	 * are boxed types or Strings, so any of them can be null.
	 */
	public static class CommentEntityBean implements Serializable {
		/**
		 * avgGrade and avgStar are held as text, unlike star, which is an Integer. Any averaging
		 * or comparison needs parsing by the caller, which must also handle null or non-numeric
		 * text.
		 */
		private String avgGrade;
		private String avgStar;
		/**
		 * Integer fields here may be null. Auto-unboxing one into an int, for example int c =
		 * getClick(), throws NullPointerException when it was never set.
		 */
		private Integer click;
		private String commentId;
		private Integer commentSwitch;
		private Integer commentType;
		private String content;
		/**
		 * count is a String rather than a number. Arithmetic on it needs parsing first.
		 */
		private String count;
		/**
		 * createTime and updateTime are kept as plain text. No date parsing or format check
		 * happens in this type.
		 */
		private String createTime;
		private String customerId;
		private Integer deleted;
		private Integer isTop;
		private String nickName;
		private String orderId;
		private String pic;
		private String productId;
		private Integer star;
		private Integer status;
		/**
		 * totalLike exists only on this type; PageBean.ListBean has nickStatus in its place. Code
		 * that reads both shapes must not expect the same getters.
		 */
		private Integer totalLike;
		private String updateTime;
		private String video;

		public String getAvgGrade() {
			return avgGrade;
		}

		public String getAvgStar() {
			return avgStar;
		}

		public Integer getClick() {
			return click;
		}

		public String getCommentId() {
			return commentId;
		}

		public Integer getCommentSwitch() {
			return commentSwitch;
		}

		public Integer getCommentType() {
			return commentType;
		}

		public String getContent() {
			return content;
		}

		public String getCount() {
			return count;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getCustomerId() {
			return customerId;
		}

		public Integer getDeleted() {
			return deleted;
		}

		public Integer getIsTop() {
			return isTop;
		}

		public String getNickName() {
			return nickName;
		}

		public String getOrderId() {
			return orderId;
		}

		public String getPic() {
			return pic;
		}

		public String getProductId() {
			return productId;
		}

		public Integer getStar() {
			return star;
		}

		public Integer getStatus() {
			return status;
		}

		public Integer getTotalLike() {
			return totalLike;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public String getVideo() {
			return video;
		}

		public void setAvgGrade( String avgGrade ) {
			this.avgGrade = avgGrade;
		}

		public void setAvgStar( String avgStar ) {
			this.avgStar = avgStar;
		}

		public void setClick( Integer click ) {
			this.click = click;
		}

		public void setCommentId( String commentId ) {
			this.commentId = commentId;
		}

		public void setCommentSwitch( Integer commentSwitch ) {
			this.commentSwitch = commentSwitch;
		}

		public void setCommentType( Integer commentType ) {
			this.commentType = commentType;
		}

		public void setContent( String content ) {
			this.content = content;
		}

		public void setCount( String count ) {
			this.count = count;
		}

		public void setCreateTime( String createTime ) {
			this.createTime = createTime;
		}

		public void setCustomerId( String customerId ) {
			this.customerId = customerId;
		}

		public void setDeleted( Integer deleted ) {
			this.deleted = deleted;
		}

		public void setIsTop( Integer isTop ) {
			this.isTop = isTop;
		}

		public void setNickName( String nickName ) {
			this.nickName = nickName;
		}

		public void setOrderId( String orderId ) {
			this.orderId = orderId;
		}

		public void setPic( String pic ) {
			this.pic = pic;
		}

		public void setProductId( String productId ) {
			this.productId = productId;
		}

		/**
		 * Stores the value as given, with no range check on the rating.
		 */
		public void setStar( Integer star ) {
			this.star = star;
		}

		public void setStatus( Integer status ) {
			this.status = status;
		}

		public void setTotalLike( Integer totalLike ) {
			this.totalLike = totalLike;
		}

		public void setUpdateTime( String updateTime ) {
			this.updateTime = updateTime;
		}

		public void setVideo( String video ) {
			this.video = video;
		}
	}

	/**
	 * Carries only the list; no page number or total is held here.
	 */
	public static class PageBean implements Serializable {
		private List<ListBean> list;

		/**
		 * Returns the stored list itself, so adding or removing entries through it changes this
		 * page.
		 */
		public List<ListBean> getList() {
			return list;
		}

		/**
		 * Keeps the caller's list reference. Later changes the caller makes to that list show up
		 * here too.
		 */
		public void setList( List<ListBean> list ) {
			this.list = list;
		}

		/**
		 * One entry of the paged comment list. It has the same fields as CommentEntityBean except
		 * that nickStatus replaces totalLike.
		 */
		public static class ListBean implements Serializable {
			private String avgGrade;
			private String avgStar;
			private Integer click;
			private String commentId;
			private Integer commentSwitch;
			private Integer commentType;
			private String content;
			private String count;
			private String createTime;
			private String customerId;
			private Integer deleted;
			private Integer isTop;
			private String nickName;
			/**
			 * Nullable Integer like the other flags, so unboxing it without a null check can
			 * throw.
			 */
			private Integer nickStatus;
			private String orderId;
			private String pic;
			private String productId;
			private Integer star;
			private Integer status;
			private String updateTime;
			private String video;

			public String getAvgGrade() {
				return avgGrade;
			}

			public String getAvgStar() {
				return avgStar;
			}

			public Integer getClick() {
				return click;
			}

			public String getCommentId() {
				return commentId;
			}

			public Integer getCommentSwitch() {
				return commentSwitch;
			}

			public Integer getCommentType() {
				return commentType;
			}

			public String getContent() {
				return content;
			}

			public String getCount() {
				return count;
			}

			public String getCreateTime() {
				return createTime;
			}

			public String getCustomerId() {
				return customerId;
			}

			public Integer getDeleted() {
				return deleted;
			}

			public Integer getIsTop() {
				return isTop;
			}

			public String getNickName() {
				return nickName;
			}

			public Integer getNickStatus() {
				return nickStatus;
			}

			public String getOrderId() {
				return orderId;
			}

			public String getPic() {
				return pic;
			}

			public String getProductId() {
				return productId;
			}

			public Integer getStar() {
				return star;
			}

			public Integer getStatus() {
				return status;
			}

			public String getUpdateTime() {
				return updateTime;
			}

			public String getVideo() {
				return video;
			}

			public void setAvgGrade( String avgGrade ) {
				this.avgGrade = avgGrade;
			}

			public void setAvgStar( String avgStar ) {
				this.avgStar = avgStar;
			}

			public void setClick( Integer click ) {
				this.click = click;
			}

			public void setCommentId( String commentId ) {
				this.commentId = commentId;
			}

			public void setCommentSwitch( Integer commentSwitch ) {
				this.commentSwitch = commentSwitch;
			}

			public void setCommentType( Integer commentType ) {
				this.commentType = commentType;
			}

			public void setContent( String content ) {
				this.content = content;
			}

			public void setCount( String count ) {
				this.count = count;
			}

			public void setCreateTime( String createTime ) {
				this.createTime = createTime;
			}

			public void setCustomerId( String customerId ) {
				this.customerId = customerId;
			}

			public void setDeleted( Integer deleted ) {
				this.deleted = deleted;
			}

			public void setIsTop( Integer isTop ) {
				this.isTop = isTop;
			}

			public void setNickName( String nickName ) {
				this.nickName = nickName;
			}

			public void setNickStatus( Integer nickStatus ) {
				this.nickStatus = nickStatus;
			}

			public void setOrderId( String orderId ) {
				this.orderId = orderId;
			}

			public void setPic( String pic ) {
				this.pic = pic;
			}

			public void setProductId( String productId ) {
				this.productId = productId;
			}

			public void setStar( Integer star ) {
				this.star = star;
			}

			public void setStatus( Integer status ) {
				this.status = status;
			}

			public void setUpdateTime( String updateTime ) {
				this.updateTime = updateTime;
			}

			/**
			 * Stores the reference unchanged; whatever format video holds is not checked here.
			 */
			public void setVideo( String video ) {
				this.video = video;
			}
		}
	}
}
