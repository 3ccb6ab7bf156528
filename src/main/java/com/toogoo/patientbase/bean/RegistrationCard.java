/*
 * Mutable bean for one treatment card. RegistrationCardDetailDialogFragment reads name,
 * display_card_no, telephone and barcode_url from it, and none of them is checked for null.
 */
package com.toogoo.patientbase.bean;

/**
 * A treatment card as the card detail dialog shows it.
 */
public class RegistrationCard {
    private String card_id;
    private String name;
    /**
     * The number as shown to the user, put into card_detail_number.
     */
    private String display_card_no;
    private String telephone;
    /**
     * Null or empty shows the default_error image instead of a barcode, via ImageUtils.setImage.
     */
    private String barcode_url;

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplay_card_no() {
        return display_card_no;
    }

    public void setDisplay_card_no(String display_card_no) {
        this.display_card_no = display_card_no;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getBarcode_url() {
        return barcode_url;
    }

    public void setBarcode_url(String barcode_url) {
        this.barcode_url = barcode_url;
    }
}
