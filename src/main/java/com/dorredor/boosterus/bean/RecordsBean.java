/*
 * Holds one published post or dynamic for a feed: author, content, location, engagement counts,
 * group and theme, the device in use, and the users mentioned. Every accessor stores or returns
 * one field with no logic. Because the flag and type fields are primitive ints, an unset record
 * reads 0 for each. With the codes described beside dynamicType and sourceType, that means an
 * unset record looks like an individual, own post.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class RecordsBean implements Serializable {

	/**
	 * 账号头像
	 */
	private String userImg;
	/**
	 * 账号名称
	 */
	private String userName;
	/**
	 * 发布日期
	 */
	private String releaseTime;
	/**
	 * 发布内容
	 */
	private String publishContent;
	/**
	 * 发布地址
	 */
	private String publishAddress;
	/**
	 * 是否关注
	 */
	private int isAttention;

	/**
	 * Primitive int, so an unset value is 0 and cannot be told apart from an actual 0.
	 */
	private int commentId;

	/**
	 * 浏览量
	 */
	private int readNum;


	/**
	 * 点赞id不为空为存在
	 */
	private Integer thumbUpId;

	/**
	 * 是否点赞
	 */
	private Integer isThumbUp;

	private int overallEvaluation;// 总体评价

	private int dynamicType;// （0：个体动态；1：群组动态）

	private int sourceType;// （0：自有动态；1：外部动态（转发）） ，

	/**
	 * Codes are held as text, so a check must compare strings, for example
	 * "1".equals(getFileType()), not the number 1.
	 */
	private String fileType;// ("1": "视频", "2", "3", "4","图片", "5")

	private String userId;

	private Integer sex;

	private String id;

	private String groupsName;
	private String groupsId;
	private String product;
	private String themeId;
	private String themeName;
	private String ossAddress;//图片地址
	private String serialNumber;//序列号
	private String deviceId;//正在使用的产品id
	private String deviceProductId;//产品名称
	private String deviceName;//昵称
	private String deviceModel;//型号，如：W2S-A
	private String deviceImg;//设备图片

	/**
	 * Mentioned users; null until set, and returned as the same list instance.
	 */
	private List<AtBean> atUserBOList;

	/**
	 * One mention entry: its own id, the mentioned user's id and name, and a text field. Like the
	 * outer type, it is Serializable.
	 */
	public static class AtBean implements Serializable{
		private String atId;
		private String userId;
		private String userName;
		private String postNews;

		public String getAtId() {
			return atId;
		}

		public void setAtId(String atId) {
			this.atId = atId;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public String getPostNews() {
			return postNews;
		}

		public void setPostNews(String postNews) {
			this.postNews = postNews;
		}
	}

	public String getUserImg() {
		return userImg;
	}

	public String getUserName() {
		return userName;
	}

	public String getReleaseTime() {
		return releaseTime;
	}

	public String getPublishContent() {
		return publishContent;
	}

	public String getPublishAddress() {
		return publishAddress;
	}

	public int getIsAttention() {
		return isAttention;
	}

	/**
	 * Returns 0 when never set, because the field is a primitive int.
	 */
	public int getCommentId() {
		return commentId;
	}

	public int getReadNum() {
		return readNum;
	}

	/**
	 * May return null, which by the field's comment means the post carries no like.
	 */
	public Integer getThumbUpId() {
		return thumbUpId;
	}

	public Integer getIsThumbUp() {
		return isThumbUp;
	}

	public int getOverallEvaluation() {
		return overallEvaluation;
	}

	public int getDynamicType() {
		return dynamicType;
	}

	public int getSourceType() {
		return sourceType;
	}

	public String getFileType() {
		return fileType;
	}

	public String getUserId() {
		return userId;
	}

	public Integer getSex() {
		return sex;
	}



	public void setUserImg( String userImg ) {
		this.userImg = userImg;
	}

	public void setUserName( String userName ) {
		this.userName = userName;
	}

	public void setReleaseTime( String releaseTime ) {
		this.releaseTime = releaseTime;
	}

	public void setPublishContent( String publishContent ) {
		this.publishContent = publishContent;
	}

	public void setPublishAddress( String publishAddress ) {
		this.publishAddress = publishAddress;
	}

	public void setIsAttention( int isAttention ) {
		this.isAttention = isAttention;
	}

	public void setCommentId( int commentId ) {
		this.commentId = commentId;
	}

	public void setReadNum( int readNum ) {
		this.readNum = readNum;
	}

	/**
	 * Stores null as given, marking the like as absent.
	 */
	public void setThumbUpId( Integer thumbUpId ) {
		this.thumbUpId = thumbUpId;
	}

	public void setIsThumbUp( Integer isThumbUp ) {
		this.isThumbUp = isThumbUp;
	}

	public void setOverallEvaluation( int overallEvaluation ) {
		this.overallEvaluation = overallEvaluation;
	}

	/**
	 * No range check, so values outside the codes described on the field are stored as given.
	 */
	public void setDynamicType( int dynamicType ) {
		this.dynamicType = dynamicType;
	}

	public void setSourceType( int sourceType ) {
		this.sourceType = sourceType;
	}

	public void setFileType( String fileType ) {
		this.fileType = fileType;
	}

	public void setUserId( String userId ) {
		this.userId = userId;
	}

	public void setSex( Integer sex ) {
		this.sex = sex;
	}


	public String getId() {
		return id;
	}

	public void setId( String id ) {
		this.id = id;
	}

	public String getGroupsName() {
		return groupsName;
	}

	public void setGroupsName( String groupsName ) {
		this.groupsName = groupsName;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct( String product ) {
		this.product = product;
	}


	public String getOssAddress() {
		return ossAddress;
	}

	public void setOssAddress( String ossAddress ) {
		this.ossAddress = ossAddress;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber( String serialNumber ) {
		this.serialNumber = serialNumber;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId( String deviceId ) {
		this.deviceId = deviceId;
	}

	public String getDeviceProductId() {
		return deviceProductId;
	}

	public void setDeviceProductId( String deviceProductId ) {
		this.deviceProductId = deviceProductId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName( String deviceName ) {
		this.deviceName = deviceName;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel( String deviceModel ) {
		this.deviceModel = deviceModel;
	}

	public String getDeviceImg() {
		return deviceImg;
	}

	public void setDeviceImg( String deviceImg ) {
		this.deviceImg = deviceImg;
	}

	public String getGroupsId() {
		return groupsId;
	}

	public void setGroupsId( String groupsId ) {
		this.groupsId = groupsId;
	}

	public String getThemeId() {
		return themeId;
	}

	public void setThemeId( String themeId ) {
		this.themeId = themeId;
	}

	public String getThemeName() {
		return themeName;
	}

	public void setThemeName( String themeName ) {
		this.themeName = themeName;
	}


	public List<AtBean> getAtUserBOList() {
		return atUserBOList;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show up here.
	 */
	public void setAtUserBOList( List<AtBean> atUserBOList ) {
		this.atUserBOList = atUserBOList;
	}
}
