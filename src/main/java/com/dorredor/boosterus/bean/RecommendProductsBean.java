/*
 * Carries a product list, each entry holding product details and an optional nested file record
 * with image, video and help references. Only the list has accessors here. Entries and their
 * nested file record are Serializable, so the whole list can be serialized with its parent.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

//产品列表
public class RecommendProductsBean implements Serializable{

	private Integer currPage;
	/**
	 * Null until setList runs; the getter hands back the same list instance that was stored.
	 */
	private List<ListBean> list;
	private Integer pageSize;
	private Integer totalCount;
	private Integer totalPage;

	
	public List<ListBean> getList() {
		return list;
	}

	public void setList(List<ListBean> list) {
		this.list = list;
	}


	/**
	 * One product with pricing, stock, tax, publishing and audit fields. No value is derived or
	 * checked; each accessor moves one field in or out.
	 */
	public static class  ListBean implements Serializable{

		/**
		 * avgStar is an Integer here, while the review beans keep avgStar as a String. The two
		 * cannot be compared without converting one side.
		 */
		private Integer avgStar;
		private String basicInfo;
		private String categoryId;
		private Integer clickCount;
		private Integer count;
		private String createBy;
		private String createTime;
		private String depict;
		/**
		 * discountPrice and price are Integer, but nomalPrice is a Double. Comparing them needs a
		 * conversion, and unboxing any null one throws NullPointerException.
		 */
		private Integer discountPrice;
		private Integer earnMoney;
		private String featureTag;
		/**
		 * images is a single String; any splitting into separate references happens outside this
		 * type.
		 */
		private String images;
		private Integer lowStock;
		private Double nomalPrice;
		private Integer parUnion;
		private Integer price;
		/**
		 * May be null, so a chain such as getProductFileEntity().getMainImg() needs a null check
		 * first.
		 */
		private ProductFileEntityBean productFileEntity;
		private String productId;
		private String productLabel;
		private String productName;
		private Integer productSort;
		private Integer publishStatus;
		private String relationProduct;
		private Integer saId;
		private String sku;
		private Integer sourceType;
		/**
		 * stock and lowStock are separate values. Nothing here compares them or flags low stock.
		 */
		private Integer stock;
		private String taxCategory;
		private String taxStatus;
		private String updateBy;
		private String updateTime;

		public Integer getAvgStar() {
			return avgStar;
		}

		public String getBasicInfo() {
			return basicInfo;
		}

		public String getCategoryId() {
			return categoryId;
		}

		public Integer getClickCount() {
			return clickCount;
		}

		public Integer getCount() {
			return count;
		}

		public String getCreateBy() {
			return createBy;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getDepict() {
			return depict;
		}

		public Integer getDiscountPrice() {
			return discountPrice;
		}

		public Integer getEarnMoney() {
			return earnMoney;
		}

		public String getFeatureTag() {
			return featureTag;
		}

		public String getImages() {
			return images;
		}

		public Integer getLowStock() {
			return lowStock;
		}

		public Double getNomalPrice() {
			return nomalPrice;
		}

		public Integer getParUnion() {
			return parUnion;
		}

		public Integer getPrice() {
			return price;
		}

		public ProductFileEntityBean getProductFileEntity() {
			return productFileEntity;
		}

		public String getProductId() {
			return productId;
		}

		public String getProductLabel() {
			return productLabel;
		}

		public String getProductName() {
			return productName;
		}

		public Integer getProductSort() {
			return productSort;
		}

		public Integer getPublishStatus() {
			return publishStatus;
		}

		public String getRelationProduct() {
			return relationProduct;
		}

		public Integer getSaId() {
			return saId;
		}

		public String getSku() {
			return sku;
		}

		public Integer getSourceType() {
			return sourceType;
		}

		public Integer getStock() {
			return stock;
		}

		public String getTaxCategory() {
			return taxCategory;
		}

		public String getTaxStatus() {
			return taxStatus;
		}

		public String getUpdateBy() {
			return updateBy;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public void setAvgStar(Integer avgStar) {
			this.avgStar = avgStar;
		}

		public void setBasicInfo(String basicInfo) {
			this.basicInfo = basicInfo;
		}

		public void setCategoryId(String categoryId) {
			this.categoryId = categoryId;
		}

		public void setClickCount(Integer clickCount) {
			this.clickCount = clickCount;
		}

		public void setCount(Integer count) {
			this.count = count;
		}

		public void setCreateBy(String createBy) {
			this.createBy = createBy;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setDepict(String depict) {
			this.depict = depict;
		}

		public void setDiscountPrice(Integer discountPrice) {
			this.discountPrice = discountPrice;
		}

		public void setEarnMoney(Integer earnMoney) {
			this.earnMoney = earnMoney;
		}

		public void setFeatureTag(String featureTag) {
			this.featureTag = featureTag;
		}

		public void setImages(String images) {
			this.images = images;
		}

		public void setLowStock(Integer lowStock) {
			this.lowStock = lowStock;
		}

		/**
		 * Accepts null; reading it later into a primitive double would throw.
		 */
		public void setNomalPrice(Double nomalPrice) {
			this.nomalPrice = nomalPrice;
		}

		public void setParUnion(Integer parUnion) {
			this.parUnion = parUnion;
		}

		public void setPrice(Integer price) {
			this.price = price;
		}

		/**
		 * Stores the nested file record as given. Its own productId is not checked against this
		 * product's productId.
		 */
		public void setProductFileEntity(ProductFileEntityBean productFileEntity) {
			this.productFileEntity = productFileEntity;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public void setProductLabel(String productLabel) {
			this.productLabel = productLabel;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public void setProductSort(Integer productSort) {
			this.productSort = productSort;
		}

		public void setPublishStatus(Integer publishStatus) {
			this.publishStatus = publishStatus;
		}

		public void setRelationProduct(String relationProduct) {
			this.relationProduct = relationProduct;
		}

		public void setSaId(Integer saId) {
			this.saId = saId;
		}

		public void setSku(String sku) {
			this.sku = sku;
		}

		public void setSourceType(Integer sourceType) {
			this.sourceType = sourceType;
		}

		public void setStock(Integer stock) {
			this.stock = stock;
		}

		public void setTaxCategory(String taxCategory) {
			this.taxCategory = taxCategory;
		}

		public void setTaxStatus(String taxStatus) {
			this.taxStatus = taxStatus;
		}

		public void setUpdateBy(String updateBy) {
			this.updateBy = updateBy;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}


		/**
		 * File and media references tied to one product. Every field is a String with no format
		 * check.
		 */
		public static class ProductFileEntityBean implements Serializable {
			private String detailImg;
			private String helpManual;
			private String helpSheet;
			private String helpVideo;
			private String mainImg;
			private String productFileId;
			/**
			 * Duplicates the outer product's id. Nothing keeps the two in step when either is set.
			 */
			private String productId;
			private String sugImg;
			private String sugVideo;

			public String getDetailImg() {
				return detailImg;
			}

			public String getHelpManual() {
				return helpManual;
			}

			public String getHelpSheet() {
				return helpSheet;
			}

			public String getHelpVideo() {
				return helpVideo;
			}

			public String getMainImg() {
				return mainImg;
			}

			public String getProductFileId() {
				return productFileId;
			}

			public String getProductId() {
				return productId;
			}

			public String getSugImg() {
				return sugImg;
			}

			public String getSugVideo() {
				return sugVideo;
			}

			public void setDetailImg(String detailImg) {
				this.detailImg = detailImg;
			}

			public void setHelpManual(String helpManual) {
				this.helpManual = helpManual;
			}

			public void setHelpSheet(String helpSheet) {
				this.helpSheet = helpSheet;
			}

			public void setHelpVideo(String helpVideo) {
				this.helpVideo = helpVideo;
			}

			public void setMainImg(String mainImg) {
				this.mainImg = mainImg;
			}

			public void setProductFileId(String productFileId) {
				this.productFileId = productFileId;
			}

			public void setProductId(String productId) {
				this.productId = productId;
			}

			public void setSugImg(String sugImg) {
				this.sugImg = sugImg;
			}

			/**
			 * Stores the reference unchanged; a null clears the value.
			 */
			public void setSugVideo(String sugVideo) {
				this.sugVideo = sugVideo;
			}
		}
	}
}
