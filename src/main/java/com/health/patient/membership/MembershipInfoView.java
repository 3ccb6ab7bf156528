/*
 * A LinearLayout that shows one of three panels, chosen by refreshUI from the model it receives
 * and the stored login state: a login prompt, an add-card prompt, or the membership card details.
 * After inflation it binds its child views and starts on the login prompt. Later calls to
 * refreshUI store the model that the click handlers read. Those handlers open the login, card
 * selection, level detail, recharge and bill screens, show a card detail dialog, and report some
 * clicks to an optional Callback.
 */
package com.health.patient.membership;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.health.im.AppSharedPreferencesHelper;
import com.health.patient.IntentUtils;
import com.health.patient.membership.bill.MembershipBillActivity;
import com.health.patient.membership.charge.v.MemberShipChargeActivity;
import com.health.patient.membership.leveldetail.v.MemberShipLevelDetailActivity;
import com.health.patient.registrationpeople.RegistrationPeopleActivity;
import com.health.patient.registrationpeople.display.RegistrationCardDetailDialogFragment;
import com.peachvalley.utils.ImageUtils;
import com.toogoo.patientbase.bean.RegistrationCard;
import com.xinxiang.center.R;
import com.yht.util.Logger;

public class MembershipInfoView extends LinearLayout {
    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Tag under which the card detail dialog is added to the fragment manager.
     */
    private static final String FRAGMENT_TAG_CARD_DETAIL = "card_detail";

    @BindView(R.id.user_not_logged_in_layout)
    LinearLayout userNotLoggedInLayout;
    @BindView(R.id.add_treatment_card_layout)
    LinearLayout addTreatmentCardLayout;
    @BindView(R.id.membership_info_has_card_layout)
    LinearLayout membershipInfoHasCardLayout;
    @BindView(R.id.treat_people_name)
    TextView treatPeopleNameTv;
    @BindView(R.id.relationship)
    TextView relationshipTv;
    @BindView(R.id.treatment_card_number)
    TextView treatmentCardNumberTv;
    @BindView(R.id.card_build_date)
    TextView cardBuildDateTv;
    @BindView(R.id.level_icon)
    ImageView levelIconIv;
    @BindView(R.id.level_description)
    TextView levelDescriptionTv;
    @BindView(R.id.membership_card_balance)
    TextView membershipCardBalanceTv;
    @BindView(R.id.membership_card_balance_unit)
    TextView membershipCardBalanceUnitTv;
    @BindView(R.id.switch_treatment_card_layout)
    LinearLayout switchTreatmentCardLayout;
    @BindView(R.id.membership_level_right_part_layout)
    View membershipLevelRightPartLayout;


    /**
     * Last model passed to refreshUI. It is null until then, and the click handlers read the card
     * id and details from it.
     */
    private MembershipInfoModel membershipInfoModel;

    /**
     * Created on first use and reused for every later tap.
     */
    private RegistrationCardDetailDialogFragment cardDetailDialogFragment;

    public MembershipInfoView(Context context) {
        this(context, null);
    }

    public MembershipInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        refreshUI(null);
    }

    /**
     * Decision order: a null model or an expired login shows the login prompt. A logged-in user
     * whose model reports a card sees the details panel. A logged-in user without a card sees the
     * add-card prompt. The model is stored before any check, even when it is null.
     */
    public void refreshUI(MembershipInfoModel membershipInfoModel) {
        this.membershipInfoModel = membershipInfoModel;
        if (membershipInfoModel == null) {
            Logger.e(TAG, "MembershipInfoModel is null!");
            showNotLoggedInUI();
        } else {
            if (hasLogged()) {
                if(membershipInfoModel.hasTreatmentCard()){
                    showMembershipInfoUI();
                    refreshMembershipInfo(membershipInfoModel);
                }else {
                    showAddTreatmentCardUI();
                }
            } else {
                showNotLoggedInUI();
            }
        }
    }

    /**
     * Each of the three show methods leaves exactly one panel visible and hides the other two.
     */
    private void showNotLoggedInUI() {
        userNotLoggedInLayout.setVisibility(VISIBLE);
        addTreatmentCardLayout.setVisibility(GONE);
        membershipInfoHasCardLayout.setVisibility(GONE);
    }

    /**
     * Read only in refreshMembershipInfo, so a change takes effect on the next refreshUI that
     * shows a card.
     */
    private boolean showSwitchTreatmentCard = true;

    public void setShowSwitchTreatmentCard(boolean showSwitchTreatmentCard){
        this.showSwitchTreatmentCard = showSwitchTreatmentCard;
    }

    private void showMembershipInfoUI() {
        userNotLoggedInLayout.setVisibility(GONE);
        addTreatmentCardLayout.setVisibility(GONE);
        membershipInfoHasCardLayout.setVisibility(VISIBLE);
    }

    private void showAddTreatmentCardUI() {
        userNotLoggedInLayout.setVisibility(GONE);
        addTreatmentCardLayout.setVisibility(VISIBLE);
        membershipInfoHasCardLayout.setVisibility(GONE);
    }

    /**
     * Fills the details panel, passing strings through formatStr so null or empty values show as
     * blank text. The balance unit is hidden when empty; otherwise it is formatted through the
     * currency_unit string.
     */
    private void refreshMembershipInfo(MembershipInfoModel membershipInfoModel) {
        treatPeopleNameTv.setText(formatStr(membershipInfoModel.getName()));
        refreshRelationshipUI(membershipInfoModel.getRelationship());
        treatmentCardNumberTv.setText(formatStr(membershipInfoModel.getCardNumber()));
        cardBuildDateTv.setText(formatStr(membershipInfoModel.getBuildDate()));
        ImageUtils.setImage(membershipInfoModel.getCardNumberIconUrl(), levelIconIv, com.health.im.R.drawable.default_error);
        refreshLevelUI(membershipInfoModel.getMembershipLevel(), membershipInfoModel.isMembership(), membershipInfoModel.getMembershipLevelIcon());
        membershipCardBalanceTv.setText(formatStr(membershipInfoModel.getBalance()));
        String unitStr = membershipInfoModel.getUnit();
        if (TextUtils.isEmpty(unitStr)) {
            membershipCardBalanceUnitTv.setVisibility(GONE);
        } else {
            membershipCardBalanceUnitTv.setVisibility(VISIBLE);
            membershipCardBalanceUnitTv.setText(getContext().getString(R.string.currency_unit, unitStr));
        }
        if(showSwitchTreatmentCard){
            switchTreatmentCardLayout.setVisibility(VISIBLE);
        }else {
            switchTreatmentCardLayout.setVisibility(GONE);
        }

    }

    // 0 oneself, 1 parent, 2 spouse, 3 children, 4 other
    private void refreshRelationshipUI(int relationship) {
        switch (relationship) {
            case 0:
                relationshipTv.setText(R.string.relationship_oneself);
                relationshipTv.setBackgroundResource(com.yht.R.drawable.relationship_oneself_bg);
                break;
            case 1:
                relationshipTv.setText(R.string.relationship_parent);
                relationshipTv.setBackgroundResource(com.yht.R.drawable.relationship_parent_bg);
                break;
            case 2:
                relationshipTv.setText(R.string.relationship_spouse);
                relationshipTv.setBackgroundResource(com.yht.R.drawable.relationship_spouse_bg);
                break;
            case 3:
                relationshipTv.setText(R.string.relationship_children);
                relationshipTv.setBackgroundResource(com.yht.R.drawable.relationship_children_bg);
                break;
            case 4:
                relationshipTv.setText(R.string.relationship_other);
                relationshipTv.setBackgroundResource(com.yht.R.drawable.relationship_other_bg);
                break;
            default:
                relationshipTv.setText("");
                relationshipTv.setBackgroundResource(com.toogoo.appbase.R.color.transparent);
                break;
        }
    }

    /**
     * isMember controls the icon's visibility and the text color, and is also stored as the right
     * part layout's tag. gotoLevelDescription later reads that tag back as a Boolean. An empty
     * icon URL for a member shows the default_error drawable directly.
     */
    private void refreshLevelUI(String level, boolean isMember, String levelIconUrl) {
        levelDescriptionTv.setText(formatStr(level));
        if (isMember) {
            levelIconIv.setVisibility(VISIBLE);
            levelDescriptionTv.setTextColor(getContext().getResources().getColor(com.yht.R.color.color_585858));
            membershipLevelRightPartLayout.setTag(true);
            if (TextUtils.isEmpty(levelIconUrl)) {
                Logger.e(TAG, "levelIconUrl is empty!");
                levelIconIv.setImageResource(com.health.im.R.drawable.default_error);
            } else {
                ImageUtils.setImage(levelIconUrl, levelIconIv, com.health.im.R.drawable.default_error);
            }
        } else {
            levelIconIv.setVisibility(GONE);
            levelDescriptionTv.setTextColor(getContext().getResources().getColor(com.health.im.R.color.color_FF7E3B));
            membershipLevelRightPartLayout.setTag(false);
        }
    }

    /**
     * Turns null or empty into "". For example, null gives "" and "VIP" is returned unchanged.
     */
    private String formatStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    @OnClick(R.id.user_not_logged_in_layout)
    protected void gotoLogin() {
        IntentUtils.gotoLoginActivity(getContext(), false);
        if(callback != null){
            callback.onLoginClick();
        }
    }

    @OnClick({R.id.add_treatment_card_layout, R.id.switch_treatment_card_layout})
    protected void addOrSelectTreatmentCard() {
        if (membershipInfoModel == null) {
            Logger.e(TAG, "membershipInfoModel is null!");
        } else {
            RegistrationPeopleActivity.selectRegistrationCard(getContext(),membershipInfoModel.getCardId());
        }
    }

    @OnClick({R.id.treatment_card_icon, R.id.treatment_card_number})
    protected void showTreatmentCardInfo() {
        RegistrationCard registrationCard = new RegistrationCard();
        registrationCard.setCard_id(membershipInfoModel.getCardId());
        registrationCard.setName(membershipInfoModel.getName());
        registrationCard.setDisplay_card_no(membershipInfoModel.getCardNumber());
        registrationCard.setTelephone(membershipInfoModel.getMobile());
        registrationCard.setBarcode_url(membershipInfoModel.getCardNumberIconUrl());
        showCardDetail(registrationCard);
    }

    @OnClick(R.id.membership_level_right_part_layout)
    protected void gotoLevelDescription(View view){
        MemberShipLevelDetailActivity.start(getContext(),getCardId());
        if(callback != null){
            callback.onMembershipLevelDesClick((Boolean) view.getTag());
        }
    }

    @OnClick(R.id.recharge)
    protected void recharge(){
        MemberShipChargeActivity.start(getContext(),getCardId());
        if(callback != null){
            callback.onMembershipRechargeClick();
        }
    }

    @OnClick(R.id.membership_balance_layout)
    protected void gotoMembershipBillActivity(){
        MembershipBillActivity.start(getContext(),getCardId());
    }

    /**
     * The isAdded check keeps a second tap from adding the dialog while it is already showing. The
     * context must be a FragmentActivity, because the cast gets its support fragment manager.
     */
    public void showCardDetail(RegistrationCard registrationCard) {
        if (registrationCard == null) {
            Logger.e(TAG, "showCardDetail,RegistrationCard is null");
        } else {
            if (cardDetailDialogFragment == null) {
                cardDetailDialogFragment = RegistrationCardDetailDialogFragment.newInstance();
            }
            if (!cardDetailDialogFragment.isAdded()) {
                cardDetailDialogFragment.setData(registrationCard);
                cardDetailDialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), FRAGMENT_TAG_CARD_DETAIL);
            }
        }
    }

    /**
     * Both a missing model and an empty card id give "", so the started screens never receive
     * null.
     */
    private String getCardId(){
        String cardId = membershipInfoModel == null ? "" : membershipInfoModel.getCardId();
        if (TextUtils.isEmpty(cardId)) {
            cardId = "";
        }
        return cardId;
    }

    /**
     * Logged in means the login for the current stored uid has not expired.
     */
    private boolean hasLogged(){
        return !IntentUtils.isLoginExpired(getContext(),AppSharedPreferencesHelper.getCurrentUid());
    }

    /**
     * Optional listener. Each handler that notifies it checks it for null first.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Receives the login, level-detail and recharge clicks, after the matching screen has been
     * started.
     */
    public interface Callback {
        void onLoginClick();
        void onMembershipLevelDesClick(boolean isMember);
        void onMembershipRechargeClick();
    }
}
