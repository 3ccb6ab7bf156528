/*
 * Plain mutable holder of one treatment card and its membership, read by MembershipInfoView. No
 * setter validates, and every text field starts as null. Whether a card exists is judged only from
 * cardId, which is also the id the view's taps pass on to other screens, as the tests show.
 */
package com.health.patient.membership;

import android.text.TextUtils;

/**
 * What MembershipInfoView shows: the treatment card, its holder and the membership on it.
 */
public class MembershipInfoModel {
    /**
     * Null or empty means no card: the tests expect a logged-in user with such a model to see the
     * add-card layout.
     */
    private String cardId;
    private String name;
    // 0 oneself, 1 parent, 2 spouse, 3 children, 4 other
    private int relationship;
    private String cardNumber;
    private String buildDate;
    private String cardNumberIconUrl;
    private String membershipLevel;
    /**
     * In the view tests, true shows the level icon with one level text colour, and false hides the
     * icon and uses another colour.
     */
    private boolean membership;
    private String membershipLevelIcon;
    /**
     * Kept as text; the tests expect it shown exactly as set, e.g. "12.50".
     */
    private String balance;
    /**
     * Formatted into the currency_unit string. An empty unit hides the unit text in the tests.
     */
    private String unit;
    private String mobile;

    public boolean hasTreatmentCard() {
        return !TextUtils.isEmpty(cardId);
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        // There is no range check: a code outside 0..4, such as 9, is stored, and the view tests
        // expect empty relationship text for it.
        this.relationship = relationship;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBuildDate() {
        return buildDate;
    }

    public void setBuildDate(String buildDate) {
        this.buildDate = buildDate;
    }

    public String getCardNumberIconUrl() {
        return cardNumberIconUrl;
    }

    public void setCardNumberIconUrl(String cardNumberIconUrl) {
        this.cardNumberIconUrl = cardNumberIconUrl;
    }

    public String getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(String membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    public boolean isMembership() {
        return membership;
    }

    public void setMembership(boolean membership) {
        this.membership = membership;
    }

    public String getMembershipLevelIcon() {
        return membershipLevelIcon;
    }

    public void setMembershipLevelIcon(String membershipLevelIcon) {
        this.membershipLevelIcon = membershipLevelIcon;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
