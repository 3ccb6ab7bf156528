/*
 * Connects a MembershipInfoView to the views in its layout. bind looks up each required view by
 * resource id, stores it in the target's matching field, and for clickable views attaches a
 * debouncing listener that calls the target's handler method. Each view that gets a listener is
 * also recorded in an InnerUnbinder, which bind returns. Calling that unbinder's unbind once
 * removes those listeners and nulls the target's fields, and a second call throws.
 */
package com.health.patient.membership;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xinxiang.center.R;

/**
 * Typed on T so the same binder serves MembershipInfoView and any subclass of it.
 */
public class MembershipInfoView$$ViewBinder<T extends MembershipInfoView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each view that gets a listener can be recorded as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This view backs both a field and a click handler, so it is cast into the field, kept in the
    // unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.user_not_logged_in_layout, "field 'userNotLoggedInLayout' and method 'gotoLogin'");
    target.userNotLoggedInLayout = finder.castView(view, R.id.user_not_logged_in_layout, "field 'userNotLoggedInLayout'");
    unbinder.userNotLoggedInView = view;
    // The debouncing listener drops a rapid repeat tap, so one burst of taps opens login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.add_treatment_card_layout, "field 'addTreatmentCardLayout' and method 'addOrSelectTreatmentCard'");
    target.addTreatmentCardLayout = finder.castView(view, R.id.add_treatment_card_layout, "field 'addTreatmentCardLayout'");
    unbinder.addTreatmentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOrSelectTreatmentCard();
      }
    });
    // Display-only views from here: they are cast and stored but not kept in the unbinder, because
    // there is no listener to remove later.
    view = finder.findRequiredView(source, R.id.membership_info_has_card_layout, "field 'membershipInfoHasCardLayout'");
    target.membershipInfoHasCardLayout = finder.castView(view, R.id.membership_info_has_card_layout, "field 'membershipInfoHasCardLayout'");
    view = finder.findRequiredView(source, R.id.treat_people_name, "field 'treatPeopleNameTv'");
    target.treatPeopleNameTv = finder.castView(view, R.id.treat_people_name, "field 'treatPeopleNameTv'");
    view = finder.findRequiredView(source, R.id.relationship, "field 'relationshipTv'");
    target.relationshipTv = finder.castView(view, R.id.relationship, "field 'relationshipTv'");
    // Both the card number text and the card icon bound further down call showTreatmentCardInfo.
    view = finder.findRequiredView(source, R.id.treatment_card_number, "field 'treatmentCardNumberTv' and method 'showTreatmentCardInfo'");
    target.treatmentCardNumberTv = finder.castView(view, R.id.treatment_card_number, "field 'treatmentCardNumberTv'");
    unbinder.treatmentCardNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTreatmentCardInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.card_build_date, "field 'cardBuildDateTv'");
    target.cardBuildDateTv = finder.castView(view, R.id.card_build_date, "field 'cardBuildDateTv'");
    view = finder.findRequiredView(source, R.id.level_icon, "field 'levelIconIv'");
    target.levelIconIv = finder.castView(view, R.id.level_icon, "field 'levelIconIv'");
    view = finder.findRequiredView(source, R.id.level_description, "field 'levelDescriptionTv'");
    target.levelDescriptionTv = finder.castView(view, R.id.level_description, "field 'levelDescriptionTv'");
    view = finder.findRequiredView(source, R.id.membership_card_balance, "field 'membershipCardBalanceTv'");
    target.membershipCardBalanceTv = finder.castView(view, R.id.membership_card_balance, "field 'membershipCardBalanceTv'");
    view = finder.findRequiredView(source, R.id.membership_card_balance_unit, "field 'membershipCardBalanceUnitTv'");
    target.membershipCardBalanceUnitTv = finder.castView(view, R.id.membership_card_balance_unit, "field 'membershipCardBalanceUnitTv'");
    // Shares addOrSelectTreatmentCard with the add layout, so the add and switch layouts lead to
    // the same card selection.
    view = finder.findRequiredView(source, R.id.switch_treatment_card_layout, "field 'switchTreatmentCardLayout' and method 'addOrSelectTreatmentCard'");
    target.switchTreatmentCardLayout = finder.castView(view, R.id.switch_treatment_card_layout, "field 'switchTreatmentCardLayout'");
    unbinder.switchTreatmentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOrSelectTreatmentCard();
      }
    });
    view = finder.findRequiredView(source, R.id.membership_level_right_part_layout, "field 'membershipLevelRightPartLayout' and method 'gotoLevelDescription'");
    // Stored without castView because the field is declared as plain View.
    target.membershipLevelRightPartLayout = view;
    unbinder.membershipLevelRightPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The only handler that passes the clicked view on, because gotoLevelDescription reads
        // that view's tag.
        target.gotoLevelDescription(p0);
      }
    });
    // Method-only binding: the target has no field for this view, so only the unbinder holds it
    // for clearing the listener later.
    view = finder.findRequiredView(source, R.id.treatment_card_icon, "method 'showTreatmentCardInfo'");
    unbinder.treatmentCardIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTreatmentCardInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.recharge, "method 'recharge'");
    unbinder.rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
    view = finder.findRequiredView(source, R.id.membership_balance_layout, "method 'gotoMembershipBillActivity'");
    unbinder.membershipBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMembershipBillActivity();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that received a listener, so unbind can undo exactly what bind
   * set.
   */
  protected static class InnerUnbinder<T extends MembershipInfoView> implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and null afterwards, which is how a
     * repeated unbind is detected.
     */
    private T target;

    View userNotLoggedInView;

    View addTreatmentCardView;

    View treatmentCardNumberView;

    View switchTreatmentCardView;

    View membershipLevelRightPartView;

    View treatmentCardIconView;

    View rechargeView;

    View membershipBalanceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the single-use check always runs before the overridable unbind(T) does the
     * clearing.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears listeners and fields in the same order bind set them. Views bound only for a method
     * just lose their listener, since the target has no field for them.
     */
    protected void unbind(T target) {
      userNotLoggedInView.setOnClickListener(null);
      target.userNotLoggedInLayout = null;
      addTreatmentCardView.setOnClickListener(null);
      target.addTreatmentCardLayout = null;
      target.membershipInfoHasCardLayout = null;
      target.treatPeopleNameTv = null;
      target.relationshipTv = null;
      treatmentCardNumberView.setOnClickListener(null);
      target.treatmentCardNumberTv = null;
      target.cardBuildDateTv = null;
      target.levelIconIv = null;
      target.levelDescriptionTv = null;
      target.membershipCardBalanceTv = null;
      target.membershipCardBalanceUnitTv = null;
      switchTreatmentCardView.setOnClickListener(null);
      target.switchTreatmentCardLayout = null;
      membershipLevelRightPartView.setOnClickListener(null);
      target.membershipLevelRightPartLayout = null;
      treatmentCardIconView.setOnClickListener(null);
      rechargeView.setOnClickListener(null);
      membershipBalanceView.setOnClickListener(null);
    }
  }
}
