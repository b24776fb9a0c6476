/*
 * Mutable holder for one product's vendor, naming, PDF and image strings, all filled by the
 * constructor and changeable through setters. A separate int flag, isCollection, sits outside the
 * constructor. Identity for equals and hashCode rests only on productId, so two instances with the
 * same productId but different names or paths count as one in sets and as map keys.
 */
package com.zalmeza.lawncollection2019.model;

import java.util.Objects;

public class ProductDetail {
    private String vendorId;
    private String productId;
    private String productName;
    private String collectionType;
    private String pdfName;
    private String vendorName;
    private String vendorFolder;
    private String pdfPath;
    private String productImage;

    /**
     * Not a constructor parameter, so every new instance starts at 0 until setIsCollection is
     * called.
     */
    private int isCollection = 0;

    public ProductDetail(String vendorId, String productId, String productName, String collectionType, String pdfName, String vendorName, String vendorFolder, String pdfPath, String productImage) {
        this.vendorId = vendorId;
        this.productId = productId;
        this.productName = productName;
        this.collectionType = collectionType;
        this.pdfName = pdfName;
        this.vendorName = vendorName;
        this.vendorFolder = vendorFolder;
        this.pdfPath = pdfPath;
        this.productImage = productImage;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public String getPdfName() {
        return pdfName;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorFolder() {
        return vendorFolder;
    }

    public void setVendorFolder(String vendorFolder) {
        this.vendorFolder = vendorFolder;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    // Two catalogues are the same when their productId is
    @Override
    public boolean equals(Object o) {
        // Every other field may differ; two instances whose productId are both null are also
        // equal, and because instanceof is used, a subclass instance can equal a ProductDetail.
        return o instanceof ProductDetail && Objects.equals(productId, ((ProductDetail) o).productId);
    }

    @Override
    public int hashCode() {
        // Hashes only productId, matching equals so equal instances land in the same HashSet or
        // HashMap bucket; changing productId after insertion leaves the entry filed under its old
        // hash.
        return Objects.hashCode(productId);
    }
}
