/*
 * Read-only vendor record. Nothing in this class sets its three fields, so they stay null unless
 * something outside fills them.
 */
package com.zalmeza.lawncollection2019.model;

public class BrandsCollection {
    private String vendorId;
    private String vendorName;
    private String vendorLogo;

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorLogo() {
        return vendorLogo;
    }
}
