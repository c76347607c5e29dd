// Stand-in for the live SDK's product of a live-show room's shop (the SDK is not served by any
// registry); fields written from the shop's callers.
package com.baijiayun.livecore.models;

public class LPLiveProductModel {
    public String id = "";
    public String name;
    public String imgUrl;
    /** The list price and the price paid, in yuan. */
    public double price;
    public double discountPrice;
    public boolean isDiscountPriceHide;
    public String buyUrl;
    /** The place in the shop's order, from 1. */
    public int serialNumber;
    public boolean isOnShelf;
}
