/*
 * Robolectric tests that drive MainActivity's MembershipInfoView through refreshUI, taps and
 * showCardDetail. They log in through the LoginActivity screen, so preferences hold a real login.
 * Each test starts a fresh MainActivity and records callback calls, in order, in calls. Taps go
 * through click, which idles the main looper after each one so the next tap is taken. Assertions
 * check which of three layouts is visible, the texts and colours set from a MembershipInfoModel,
 * and the Intents each tap starts with the card id.
 */
package com.health.patient.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.health.patient.IntentUtils;
import com.health.patient.login.LoginActivity;
import com.health.patient.membership.bill.MembershipBillActivity;
import com.health.patient.membership.charge.v.MemberShipChargeActivity;
import com.health.patient.membership.leveldetail.v.MemberShipLevelDetailActivity;
import com.health.patient.registrationpeople.RegistrationPeopleActivity;
import com.xinxiang.center.MainActivity;
import com.xinxiang.center.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MembershipInfoViewTest {
    private MainActivity activity;
    private MembershipInfoView view;
    /**
     * Callback calls in arrival order; tapsStartScreensWithCardId compares the whole list as one
     * string.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast holds only while the view is the first child of the content frame.
        view = (MembershipInfoView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        view.setCallback(new MembershipInfoView.Callback() {
            @Override
            public void onLoginClick() {
                // peekNextStartedActivity leaves the intent queued, so this records whether login
                // had already been started when the callback ran.
                // notLoggedInTapStartsLoginThenCallback then takes that same intent.
                calls.add("login, started " + shadowOf(activity).peekNextStartedActivity());
            }

            @Override
            public void onMembershipLevelDesClick(boolean isMember) {
                calls.add("level " + isMember);
            }

            @Override
            public void onMembershipRechargeClick() {
                calls.add("recharge");
            }
        });
    }

    private void logIn(String account) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen's root is a vertical layout: child 0 is the account field and child 1
        // is the button.
        ViewGroup form = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(account);
        form.getChildAt(1).performClick();
        // Finishing shows that the non-empty account was saved as the current uid and logged in.
        assertTrue(login.isFinishing());
    }

    private static MembershipInfoModel cardModel() {
        MembershipInfoModel model = new MembershipInfoModel();
        model.setCardId("c1");
        model.setName("Li Lei");
        model.setRelationship(1);
        model.setCardNumber("No.0001");
        model.setBuildDate("2026-01-02");
        model.setMembershipLevel("Gold");
        model.setMembership(true);
        model.setBalance("12.50");
        model.setUnit("CNY");
        model.setMobile("13800000000");
        return model;
    }

    private MembershipInfoModel showCard() {
        // Logging in must come first, because refreshUI without a login shows the not-logged-in
        // layout even for a card model.
        logIn("u1");
        MembershipInfoModel model = cardModel();
        view.refreshUI(model);
        return model;
    }

    /** The binder's debouncing listener takes a next click only after the main looper has run. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertShown(View shown) {
        // Exactly the given layout is VISIBLE; the other two must be GONE, not INVISIBLE.
        for (View layout : new View[]{view.userNotLoggedInLayout, view.addTreatmentCardLayout, view.membershipInfoHasCardLayout}) {
            assertEquals(layout == shown ? View.VISIBLE : View.GONE, layout.getVisibility());
        }
    }

    private String text(TextView textView) {
        return textView.getText().toString();
    }

    @Test
    public void startShowsNotLoggedInLayout() {
        assertShown(view.userNotLoggedInLayout);
    }

    @Test
    public void unbindClearsFieldsAndListenersOnce() {
        // Binds the view a second time only to get an Unbinder. After unbind its fields are null
        // and its click listeners are removed, so the test touches nothing else afterwards.
        Unbinder unbinder = ButterKnife.bind(view);
        View recharge = activity.findViewById(R.id.recharge);
        assertTrue(recharge.hasOnClickListeners());
        unbinder.unbind();
        assertNull(view.treatPeopleNameTv);
        assertNull(view.membershipLevelRightPartLayout);
        assertFalse(recharge.hasOnClickListeners());
        assertFalse(activity.findViewById(R.id.user_not_logged_in_layout).hasOnClickListeners());
        // ButterKnife rejects a second unbind with IllegalStateException.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    public void loggedInCardModelShowsCardDetails() {
        showCard();
        assertShown(view.membershipInfoHasCardLayout);
        assertEquals("Li Lei", text(view.treatPeopleNameTv));
        assertEquals(activity.getString(R.string.relationship_parent), text(view.relationshipTv));
        assertEquals("No.0001", text(view.treatmentCardNumberTv));
        assertEquals("2026-01-02", text(view.cardBuildDateTv));
        assertEquals("Gold", text(view.levelDescriptionTv));
        assertEquals("12.50", text(view.membershipCardBalanceTv));
        // The unit is passed as the format argument of currency_unit, not shown bare.
        assertEquals(activity.getString(R.string.currency_unit, "CNY"), text(view.membershipCardBalanceUnitTv));
    }

    @Test
    public void loginAndCardIdChooseTheLayout() {
        // Not logged in yet, so a model with a card id still gives the not-logged-in layout.
        view.refreshUI(cardModel());
        assertShown(view.userNotLoggedInLayout);
        logIn("u1");
        // Logged in with no card id gives the add-card layout.
        view.refreshUI(new MembershipInfoModel());
        assertShown(view.addTreatmentCardLayout);
    }

    @Test
    public void relationshipCodes() {
        MembershipInfoModel model = showCard();
        int[] words = {R.string.relationship_oneself, R.string.relationship_parent, R.string.relationship_spouse,
                R.string.relationship_children, R.string.relationship_other};
        // Codes 0 to 4 map in order to oneself, parent, spouse, children and other.
        for (int code = 0; code < words.length; code++) {
            model.setRelationship(code);
            view.refreshUI(model);
            assertEquals(activity.getString(words[code]), text(view.relationshipTv));
        }
        model.setRelationship(9);
        view.refreshUI(model);
        assertEquals("", text(view.relationshipTv));
        // An unknown code clears the text and leaves a ColorDrawable background of colour 0, which
        // is fully transparent.
        assertEquals(0, ((ColorDrawable) view.relationshipTv.getBackground()).getColor());
    }

    @Test
    public void memberAndNonMember() {
        MembershipInfoModel model = showCard();
        assertEquals(View.VISIBLE, view.levelIconIv.getVisibility());
        // Members get level text colour 0xFF585858 and a visible icon; non-members get 0xFFFF7E3B
        // and no icon.
        assertEquals(0xFF585858, view.levelDescriptionTv.getCurrentTextColor());
        // The right part layout's tag holds the membership flag as a Boolean.
        assertEquals(true, view.membershipLevelRightPartLayout.getTag());
        // No level icon url is set, so the icon shows default_error.
        assertEquals(com.health.im.R.drawable.default_error, shadowOf(view.levelIconIv.getDrawable()).getCreatedFromResId());
        model.setMembership(false);
        view.refreshUI(model);
        assertEquals(View.GONE, view.levelIconIv.getVisibility());
        assertEquals(0xFFFF7E3B, view.levelDescriptionTv.getCurrentTextColor());
        assertEquals(false, view.membershipLevelRightPartLayout.getTag());
    }

    @Test
    public void emptyUnitAndHiddenSwitchLink() {
        MembershipInfoModel model = showCard();
        assertEquals(View.VISIBLE, view.switchTreatmentCardLayout.getVisibility());
        model.setUnit("");
        // The switch flag takes effect only at the next refreshUI, as the unchanged visibility on
        // the next line shows.
        view.setShowSwitchTreatmentCard(false);
        assertEquals(View.VISIBLE, view.switchTreatmentCardLayout.getVisibility());
        view.refreshUI(model);
        // An empty unit hides the unit text.
        assertEquals(View.GONE, view.membershipCardBalanceUnitTv.getVisibility());
        assertEquals(View.GONE, view.switchTreatmentCardLayout.getVisibility());
    }

    @Test
    public void loginExpiry() {
        assertTrue(IntentUtils.isLoginExpired(activity, ""));
        // No login is stored yet, so u1 is expired. After logIn, only u1 is live.
        assertTrue(IntentUtils.isLoginExpired(activity, "u1"));
        logIn("u1");
        assertFalse(IntentUtils.isLoginExpired(activity, "u1"));
        assertTrue(IntentUtils.isLoginExpired(activity, "u2"));
    }

    @Test
    public void notLoggedInTapStartsLoginThenCallback() {
        click(R.id.user_not_logged_in_layout);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Equality with the intent taken above shows that login was started before the callback
        // ran.
        assertEquals("login, started " + login, calls.get(0));
    }

    @Test
    public void tapsStartScreensWithCardId() {
        showCard();
        // Each row pairs a tapped id with the Activity it must start, and every intent must carry
        // the model's card id c1.
        Object[][] taps = {
                {R.id.add_treatment_card_layout, RegistrationPeopleActivity.class},
                {R.id.switch_treatment_card_layout, RegistrationPeopleActivity.class},
                {R.id.membership_level_right_part_layout, MemberShipLevelDetailActivity.class},
                {R.id.recharge, MemberShipChargeActivity.class},
                {R.id.membership_balance_layout, MembershipBillActivity.class}};
        for (Object[] tap : taps) {
            // click idles the looper, so the debouncer takes each row's tap.
            click((Integer) tap[0]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) tap[1]).getName(), started.getComponent().getClassName());
            assertEquals("c1", started.getStringExtra(IntentUtils.EXTRA_CARD_ID));
        }
        // Only the level and recharge taps call the callback, the level one with true from the
        // member model.
        assertEquals("[level true, recharge]", calls.toString());
    }

    @Test
    public void addCardTapWithoutModelStartsNothing() {
        click(R.id.add_treatment_card_layout);
        // With no model shown, the add-card tap starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cardTapsShowOneDetailDialog() {
        showCard();
        click(R.id.treatment_card_number);
        // The detail dialog is a fragment tagged card_detail, filled from the model's name, card
        // number and mobile.
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("card_detail").getView();
        assertEquals("Li Lei", text((TextView) dialog.findViewById(R.id.card_detail_name)));
        assertEquals("No.0001", text((TextView) dialog.findViewById(R.id.card_detail_number)));
        assertEquals("13800000000", text((TextView) dialog.findViewById(R.id.card_detail_telephone)));
        click(R.id.treatment_card_icon);
        // A second card tap, on the icon, must not stack another dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void nullCardShowsNoDialog() {
        view.showCardDetail(null);
        // Idling runs any pending fragment transaction before the test checks that nothing was
        // added.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("card_detail"));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
