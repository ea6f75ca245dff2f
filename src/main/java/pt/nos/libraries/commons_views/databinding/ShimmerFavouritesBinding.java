/*
 * Wraps the view tree inflated from the shimmer_favourites layout in an object whose public final
 * fields point straight at its child views, so callers skip repeated id lookups. Both inflate
 * overloads inflate the layout and pass the resulting root to bind. bind looks up every child by
 * id in one fixed order, keeps each result in a local and hands them all to the private
 * constructor. Views that bind checks against null must exist, and the first missing one ends the
 * lookup with a NullPointerException naming its id. Unchecked views may be null and are stored as
 * null. After construction the binding holds no other state and its references never change.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class ShimmerFavouritesBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, cast to ConstraintLayout. If the root of the
     * hierarchy has another type, bind throws ClassCastException before any binding is created.
     * getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Left containers numbered 1 to 6 are checked in bind and are never null here. Numbers 7 to 11
     * are nullable. Indexing by number is not uniform across the fields, so code that walks them
     * in a loop must switch to null checks from 7 on.
     */
    @NonNull
    public final ConstraintLayout channelContainerLeft1;

    /**
     * Nullable because bind looks this id up without a null check. If the hierarchy has no such
     * view, the field is null rather than the bind failing, so every read needs a null test.
     */
    @Nullable
    public final ConstraintLayout channelContainerLeft10;

    @Nullable
    public final ConstraintLayout channelContainerLeft11;

    @NonNull
    public final ConstraintLayout channelContainerLeft2;

    @NonNull
    public final ConstraintLayout channelContainerLeft3;

    @NonNull
    public final ConstraintLayout channelContainerLeft4;

    @NonNull
    public final ConstraintLayout channelContainerLeft5;

    @NonNull
    public final ConstraintLayout channelContainerLeft6;

    @Nullable
    public final ConstraintLayout channelContainerLeft7;

    @Nullable
    public final ConstraintLayout channelContainerLeft8;

    @Nullable
    public final ConstraintLayout channelContainerLeft9;

    /**
     * All three middle containers are optional. bind checks none of them, so any of them, or all,
     * may be null in the same binding. One being present says nothing about the others.
     */
    @Nullable
    public final ConstraintLayout channelContainerMiddle1;

    @Nullable
    public final ConstraintLayout channelContainerMiddle2;

    @Nullable
    public final ConstraintLayout channelContainerMiddle3;

    /**
     * On the right only numbers 1 to 3 are required; 4 to 11 are nullable. The left side requires
     * up to 6, so a loop that covers both sides with one shared bound meets a null on the right
     * first, at index 4.
     */
    @NonNull
    public final ConstraintLayout channelContainerRight1;

    @Nullable
    public final ConstraintLayout channelContainerRight10;

    @Nullable
    public final ConstraintLayout channelContainerRight11;

    @NonNull
    public final ConstraintLayout channelContainerRight2;

    @NonNull
    public final ConstraintLayout channelContainerRight3;

    @Nullable
    public final ConstraintLayout channelContainerRight4;

    @Nullable
    public final ConstraintLayout channelContainerRight5;

    @Nullable
    public final ConstraintLayout channelContainerRight6;

    @Nullable
    public final ConstraintLayout channelContainerRight7;

    @Nullable
    public final ConstraintLayout channelContainerRight8;

    @Nullable
    public final ConstraintLayout channelContainerRight9;

    /**
     * Each required left channel view, numbers 1 to 6, pairs with a required Logo view of the same
     * number. For 7 to 11 the view and its logo are both nullable and are looked up separately, so
     * one can be present while the other is null.
     */
    @NonNull
    public final View channelLeft1;

    @Nullable
    public final View channelLeft10;

    @Nullable
    public final View channelLeft10Logo;

    @Nullable
    public final View channelLeft11;

    @Nullable
    public final View channelLeft11Logo;

    @NonNull
    public final View channelLeft1Logo;

    @NonNull
    public final View channelLeft2;

    /**
     * This guideline and channelLeft3End are nullable even though channelLeft2 and channelLeft3
     * are required. A present channel view therefore does not mean its end guideline was found.
     */
    @Nullable
    public final Guideline channelLeft2End;

    @NonNull
    public final View channelLeft2Logo;

    @NonNull
    public final View channelLeft3;

    @Nullable
    public final Guideline channelLeft3End;

    @NonNull
    public final View channelLeft3Logo;

    @NonNull
    public final View channelLeft4;

    @NonNull
    public final View channelLeft4Logo;

    @NonNull
    public final View channelLeft5;

    @NonNull
    public final View channelLeft5Logo;

    @NonNull
    public final View channelLeft6;

    @NonNull
    public final View channelLeft6Logo;

    @Nullable
    public final View channelLeft7;

    @Nullable
    public final View channelLeft7Logo;

    @Nullable
    public final View channelLeft8;

    @Nullable
    public final View channelLeft8Logo;

    @Nullable
    public final View channelLeft9;

    @Nullable
    public final View channelLeft9Logo;

    /**
     * Required guideline; its numbered siblings channelLeftEnd2 and channelLeftEnd3 are optional.
     * The local in bind is typed Guideline, so a view carrying this id but of another type makes
     * bind throw ClassCastException at that assignment instead of storing it.
     */
    @NonNull
    public final Guideline channelLeftEnd;

    @Nullable
    public final Guideline channelLeftEnd2;

    @Nullable
    public final Guideline channelLeftEnd3;

    /**
     * The unnumbered logo-end guideline and numbers 2 to 6 are required, and 7 to 11 are nullable.
     * This is the same split as the left channel views and their logos.
     */
    @NonNull
    public final Guideline channelLeftLogoEnd;

    @Nullable
    public final Guideline channelLeftLogoEnd10;

    @Nullable
    public final Guideline channelLeftLogoEnd11;

    @NonNull
    public final Guideline channelLeftLogoEnd2;

    @NonNull
    public final Guideline channelLeftLogoEnd3;

    @NonNull
    public final Guideline channelLeftLogoEnd4;

    @NonNull
    public final Guideline channelLeftLogoEnd5;

    @NonNull
    public final Guideline channelLeftLogoEnd6;

    @Nullable
    public final Guideline channelLeftLogoEnd7;

    @Nullable
    public final Guideline channelLeftLogoEnd8;

    @Nullable
    public final Guideline channelLeftLogoEnd9;

    /**
     * Every middle channel view, logo and guideline is nullable. bind runs no null check anywhere
     * in the middle group, so missing middle views never make bind throw; they only leave nulls in
     * these fields.
     */
    @Nullable
    public final View channelMiddle1;

    @Nullable
    public final View channelMiddle1Logo;

    @Nullable
    public final View channelMiddle2;

    @Nullable
    public final Guideline channelMiddle2End;

    @Nullable
    public final View channelMiddle2Logo;

    @Nullable
    public final Guideline channelMiddle2Start;

    @Nullable
    public final View channelMiddle3;

    @Nullable
    public final Guideline channelMiddle3End;

    @Nullable
    public final View channelMiddle3Logo;

    @Nullable
    public final Guideline channelMiddle3Start;

    @Nullable
    public final Guideline channelMiddleEnd;

    /**
     * Middle logo-end guidelines are numbered from 1. On the left and right sides the first
     * logo-end guideline has no number, so names cannot be built by one pattern across all three
     * groups.
     */
    @Nullable
    public final Guideline channelMiddleLogoEnd1;

    @Nullable
    public final Guideline channelMiddleLogoEnd2;

    @Nullable
    public final Guideline channelMiddleLogoEnd3;

    @Nullable
    public final Guideline channelMiddleStart;

    /**
     * Required, like channelRight2, channelRight3 and their logos. From channelRight4 on, views
     * and logos are nullable, matching the split of the right containers.
     */
    @NonNull
    public final View channelRight1;

    @Nullable
    public final View channelRight10;

    @Nullable
    public final View channelRight10Logo;

    @Nullable
    public final View channelRight11;

    @Nullable
    public final View channelRight11Logo;

    @NonNull
    public final View channelRight1Logo;

    @NonNull
    public final View channelRight2;

    @NonNull
    public final View channelRight2Logo;

    /**
     * Nullable even though channelRight2 is required; channelRight3Start behaves the same. bind
     * looks both up without a check.
     */
    @Nullable
    public final Guideline channelRight2Start;

    @NonNull
    public final View channelRight3;

    @NonNull
    public final View channelRight3Logo;

    @Nullable
    public final Guideline channelRight3Start;

    @Nullable
    public final View channelRight4;

    @Nullable
    public final View channelRight4Logo;

    @Nullable
    public final View channelRight5;

    @Nullable
    public final View channelRight5Logo;

    @Nullable
    public final View channelRight6;

    @Nullable
    public final View channelRight6Logo;

    @Nullable
    public final View channelRight7;

    @Nullable
    public final View channelRight7Logo;

    @Nullable
    public final View channelRight8;

    @Nullable
    public final View channelRight8Logo;

    @Nullable
    public final View channelRight9;

    @Nullable
    public final View channelRight9Logo;

    /**
     * The unnumbered right logo-end guideline and numbers 2 and 3 are required; 4 to 11 are
     * nullable. This differs from the left, where required logo-end guidelines run to 6.
     */
    @NonNull
    public final Guideline channelRightLogoEnd;

    @Nullable
    public final Guideline channelRightLogoEnd10;

    @Nullable
    public final Guideline channelRightLogoEnd11;

    @NonNull
    public final Guideline channelRightLogoEnd2;

    @NonNull
    public final Guideline channelRightLogoEnd3;

    @Nullable
    public final Guideline channelRightLogoEnd4;

    @Nullable
    public final Guideline channelRightLogoEnd5;

    @Nullable
    public final Guideline channelRightLogoEnd6;

    @Nullable
    public final Guideline channelRightLogoEnd7;

    @Nullable
    public final Guideline channelRightLogoEnd8;

    @Nullable
    public final Guideline channelRightLogoEnd9;

    /**
     * Required guideline; channelRightStart2 and channelRightStart3 are optional and may be null
     * when this one is present.
     */
    @NonNull
    public final Guideline channelRightStart;

    @Nullable
    public final Guideline channelRightStart2;

    @Nullable
    public final Guideline channelRightStart3;

    /**
     * Left circles 1 to 6 are required and 7 to 11 nullable, the same split as the left containers
     * and channel views.
     */
    @NonNull
    public final View circleLeft1;

    @Nullable
    public final View circleLeft10;

    @Nullable
    public final View circleLeft11;

    @NonNull
    public final View circleLeft2;

    @NonNull
    public final View circleLeft3;

    @NonNull
    public final View circleLeft4;

    @NonNull
    public final View circleLeft5;

    @NonNull
    public final View circleLeft6;

    @Nullable
    public final View circleLeft7;

    @Nullable
    public final View circleLeft8;

    @Nullable
    public final View circleLeft9;

    /**
     * Middle circles are all nullable, like the rest of the middle group.
     */
    @Nullable
    public final View circleMiddle1;

    @Nullable
    public final View circleMiddle2;

    @Nullable
    public final View circleMiddle3;

    /**
     * Right circles 1 to 3 are required and 4 to 11 nullable, the same split as the other
     * right-side views.
     */
    @NonNull
    public final View circleRight1;

    @Nullable
    public final View circleRight10;

    @Nullable
    public final View circleRight11;

    @NonNull
    public final View circleRight2;

    @NonNull
    public final View circleRight3;

    @Nullable
    public final View circleRight4;

    @Nullable
    public final View circleRight5;

    @Nullable
    public final View circleRight6;

    @Nullable
    public final View circleRight7;

    @Nullable
    public final View circleRight8;

    @Nullable
    public final View circleRight9;

    /**
     * All three filter containers are required, so code may use any of them without a null check
     * once a binding exists.
     */
    @NonNull
    public final ConstraintLayout filterContainer1;

    @NonNull
    public final ConstraintLayout filterContainer2;

    @NonNull
    public final ConstraintLayout filterContainer3;

    /**
     * All three rectangles are required, but their guidelines are mixed. rectangle1End and
     * rectangle3End are required; rectangle1End2 and rectangle2End are nullable. rectangle2
     * therefore has no required end guideline.
     */
    @NonNull
    public final View rectangle1;

    @NonNull
    public final Guideline rectangle1End;

    @Nullable
    public final Guideline rectangle1End2;

    @NonNull
    public final View rectangle2;

    @Nullable
    public final Guideline rectangle2End;

    @NonNull
    public final View rectangle3;

    @NonNull
    public final Guideline rectangle3End;

    /**
     * All three rounded buttons are required. Their start guidelines are mixed: roundedBtn1Start
     * and roundedBtn3Start are required, while roundedBtn1Start2 and roundedBtn2Start are
     * nullable.
     */
    @NonNull
    public final View roundedBtn1;

    @NonNull
    public final Guideline roundedBtn1Start;

    @Nullable
    public final Guideline roundedBtn1Start2;

    @NonNull
    public final View roundedBtn2;

    @Nullable
    public final Guideline roundedBtn2Start;

    @NonNull
    public final View roundedBtn3;

    @NonNull
    public final Guideline roundedBtn3Start;

    private ShimmerFavouritesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout channelContainerLeft1,
            @Nullable ConstraintLayout channelContainerLeft10,
            @Nullable ConstraintLayout channelContainerLeft11,
            @NonNull ConstraintLayout channelContainerLeft2,
            @NonNull ConstraintLayout channelContainerLeft3,
            @NonNull ConstraintLayout channelContainerLeft4,
            @NonNull ConstraintLayout channelContainerLeft5,
            @NonNull ConstraintLayout channelContainerLeft6,
            @Nullable ConstraintLayout channelContainerLeft7,
            @Nullable ConstraintLayout channelContainerLeft8,
            @Nullable ConstraintLayout channelContainerLeft9,
            @Nullable ConstraintLayout channelContainerMiddle1,
            @Nullable ConstraintLayout channelContainerMiddle2,
            @Nullable ConstraintLayout channelContainerMiddle3,
            @NonNull ConstraintLayout channelContainerRight1,
            @Nullable ConstraintLayout channelContainerRight10,
            @Nullable ConstraintLayout channelContainerRight11,
            @NonNull ConstraintLayout channelContainerRight2,
            @NonNull ConstraintLayout channelContainerRight3,
            @Nullable ConstraintLayout channelContainerRight4,
            @Nullable ConstraintLayout channelContainerRight5,
            @Nullable ConstraintLayout channelContainerRight6,
            @Nullable ConstraintLayout channelContainerRight7,
            @Nullable ConstraintLayout channelContainerRight8,
            @Nullable ConstraintLayout channelContainerRight9, @NonNull View channelLeft1,
            @Nullable View channelLeft10, @Nullable View channelLeft10Logo,
            @Nullable View channelLeft11, @Nullable View channelLeft11Logo,
            @NonNull View channelLeft1Logo, @NonNull View channelLeft2,
            @Nullable Guideline channelLeft2End, @NonNull View channelLeft2Logo,
            @NonNull View channelLeft3, @Nullable Guideline channelLeft3End,
            @NonNull View channelLeft3Logo, @NonNull View channelLeft4,
            @NonNull View channelLeft4Logo, @NonNull View channelLeft5,
            @NonNull View channelLeft5Logo, @NonNull View channelLeft6,
            @NonNull View channelLeft6Logo, @Nullable View channelLeft7,
            @Nullable View channelLeft7Logo, @Nullable View channelLeft8,
            @Nullable View channelLeft8Logo, @Nullable View channelLeft9,
            @Nullable View channelLeft9Logo, @NonNull Guideline channelLeftEnd,
            @Nullable Guideline channelLeftEnd2, @Nullable Guideline channelLeftEnd3,
            @NonNull Guideline channelLeftLogoEnd, @Nullable Guideline channelLeftLogoEnd10,
            @Nullable Guideline channelLeftLogoEnd11, @NonNull Guideline channelLeftLogoEnd2,
            @NonNull Guideline channelLeftLogoEnd3, @NonNull Guideline channelLeftLogoEnd4,
            @NonNull Guideline channelLeftLogoEnd5, @NonNull Guideline channelLeftLogoEnd6,
            @Nullable Guideline channelLeftLogoEnd7, @Nullable Guideline channelLeftLogoEnd8,
            @Nullable Guideline channelLeftLogoEnd9, @Nullable View channelMiddle1,
            @Nullable View channelMiddle1Logo, @Nullable View channelMiddle2,
            @Nullable Guideline channelMiddle2End, @Nullable View channelMiddle2Logo,
            @Nullable Guideline channelMiddle2Start, @Nullable View channelMiddle3,
            @Nullable Guideline channelMiddle3End, @Nullable View channelMiddle3Logo,
            @Nullable Guideline channelMiddle3Start, @Nullable Guideline channelMiddleEnd,
            @Nullable Guideline channelMiddleLogoEnd1, @Nullable Guideline channelMiddleLogoEnd2,
            @Nullable Guideline channelMiddleLogoEnd3, @Nullable Guideline channelMiddleStart,
            @NonNull View channelRight1, @Nullable View channelRight10,
            @Nullable View channelRight10Logo, @Nullable View channelRight11,
            @Nullable View channelRight11Logo, @NonNull View channelRight1Logo,
            @NonNull View channelRight2, @NonNull View channelRight2Logo,
            @Nullable Guideline channelRight2Start, @NonNull View channelRight3,
            @NonNull View channelRight3Logo, @Nullable Guideline channelRight3Start,
            @Nullable View channelRight4, @Nullable View channelRight4Logo,
            @Nullable View channelRight5, @Nullable View channelRight5Logo,
            @Nullable View channelRight6, @Nullable View channelRight6Logo,
            @Nullable View channelRight7, @Nullable View channelRight7Logo,
            @Nullable View channelRight8, @Nullable View channelRight8Logo,
            @Nullable View channelRight9, @Nullable View channelRight9Logo,
            @NonNull Guideline channelRightLogoEnd, @Nullable Guideline channelRightLogoEnd10,
            @Nullable Guideline channelRightLogoEnd11, @NonNull Guideline channelRightLogoEnd2,
            @NonNull Guideline channelRightLogoEnd3, @Nullable Guideline channelRightLogoEnd4,
            @Nullable Guideline channelRightLogoEnd5, @Nullable Guideline channelRightLogoEnd6,
            @Nullable Guideline channelRightLogoEnd7, @Nullable Guideline channelRightLogoEnd8,
            @Nullable Guideline channelRightLogoEnd9, @NonNull Guideline channelRightStart,
            @Nullable Guideline channelRightStart2, @Nullable Guideline channelRightStart3,
            @NonNull View circleLeft1, @Nullable View circleLeft10, @Nullable View circleLeft11,
            @NonNull View circleLeft2, @NonNull View circleLeft3, @NonNull View circleLeft4,
            @NonNull View circleLeft5, @NonNull View circleLeft6, @Nullable View circleLeft7,
            @Nullable View circleLeft8, @Nullable View circleLeft9, @Nullable View circleMiddle1,
            @Nullable View circleMiddle2, @Nullable View circleMiddle3, @NonNull View circleRight1,
            @Nullable View circleRight10, @Nullable View circleRight11, @NonNull View circleRight2,
            @NonNull View circleRight3, @Nullable View circleRight4, @Nullable View circleRight5,
            @Nullable View circleRight6, @Nullable View circleRight7, @Nullable View circleRight8,
            @Nullable View circleRight9, @NonNull ConstraintLayout filterContainer1,
            @NonNull ConstraintLayout filterContainer2,
            @NonNull ConstraintLayout filterContainer3, @NonNull View rectangle1,
            @NonNull Guideline rectangle1End, @Nullable Guideline rectangle1End2,
            @NonNull View rectangle2, @Nullable Guideline rectangle2End, @NonNull View rectangle3,
            @NonNull Guideline rectangle3End, @NonNull View roundedBtn1,
            @NonNull Guideline roundedBtn1Start, @Nullable Guideline roundedBtn1Start2,
            @NonNull View roundedBtn2, @Nullable Guideline roundedBtn2Start,
            @NonNull View roundedBtn3, @NonNull Guideline roundedBtn3Start) {
        // One plain assignment per field with no change to the value. rootView is kept for
        // getRoot, and the view fields follow in declaration order.
        this.rootView = rootView;
        this.channelContainerLeft1 = channelContainerLeft1;
        this.channelContainerLeft10 = channelContainerLeft10;
        this.channelContainerLeft11 = channelContainerLeft11;
        this.channelContainerLeft2 = channelContainerLeft2;
        this.channelContainerLeft3 = channelContainerLeft3;
        this.channelContainerLeft4 = channelContainerLeft4;
        this.channelContainerLeft5 = channelContainerLeft5;
        this.channelContainerLeft6 = channelContainerLeft6;
        this.channelContainerLeft7 = channelContainerLeft7;
        this.channelContainerLeft8 = channelContainerLeft8;
        this.channelContainerLeft9 = channelContainerLeft9;
        this.channelContainerMiddle1 = channelContainerMiddle1;
        this.channelContainerMiddle2 = channelContainerMiddle2;
        this.channelContainerMiddle3 = channelContainerMiddle3;
        this.channelContainerRight1 = channelContainerRight1;
        this.channelContainerRight10 = channelContainerRight10;
        this.channelContainerRight11 = channelContainerRight11;
        this.channelContainerRight2 = channelContainerRight2;
        this.channelContainerRight3 = channelContainerRight3;
        this.channelContainerRight4 = channelContainerRight4;
        this.channelContainerRight5 = channelContainerRight5;
        this.channelContainerRight6 = channelContainerRight6;
        this.channelContainerRight7 = channelContainerRight7;
        this.channelContainerRight8 = channelContainerRight8;
        this.channelContainerRight9 = channelContainerRight9;
        // View-typed fields start here. Their nullability matches the parameter annotations, which
        // in turn match which lookups in bind are followed by a null check.
        this.channelLeft1 = channelLeft1;
        this.channelLeft10 = channelLeft10;
        this.channelLeft10Logo = channelLeft10Logo;
        this.channelLeft11 = channelLeft11;
        this.channelLeft11Logo = channelLeft11Logo;
        this.channelLeft1Logo = channelLeft1Logo;
        this.channelLeft2 = channelLeft2;
        this.channelLeft2End = channelLeft2End;
        this.channelLeft2Logo = channelLeft2Logo;
        this.channelLeft3 = channelLeft3;
        this.channelLeft3End = channelLeft3End;
        this.channelLeft3Logo = channelLeft3Logo;
        this.channelLeft4 = channelLeft4;
        this.channelLeft4Logo = channelLeft4Logo;
        this.channelLeft5 = channelLeft5;
        this.channelLeft5Logo = channelLeft5Logo;
        this.channelLeft6 = channelLeft6;
        this.channelLeft6Logo = channelLeft6Logo;
        this.channelLeft7 = channelLeft7;
        this.channelLeft7Logo = channelLeft7Logo;
        this.channelLeft8 = channelLeft8;
        this.channelLeft8Logo = channelLeft8Logo;
        this.channelLeft9 = channelLeft9;
        this.channelLeft9Logo = channelLeft9Logo;
        this.channelLeftEnd = channelLeftEnd;
        this.channelLeftEnd2 = channelLeftEnd2;
        this.channelLeftEnd3 = channelLeftEnd3;
        this.channelLeftLogoEnd = channelLeftLogoEnd;
        this.channelLeftLogoEnd10 = channelLeftLogoEnd10;
        this.channelLeftLogoEnd11 = channelLeftLogoEnd11;
        this.channelLeftLogoEnd2 = channelLeftLogoEnd2;
        this.channelLeftLogoEnd3 = channelLeftLogoEnd3;
        this.channelLeftLogoEnd4 = channelLeftLogoEnd4;
        this.channelLeftLogoEnd5 = channelLeftLogoEnd5;
        this.channelLeftLogoEnd6 = channelLeftLogoEnd6;
        this.channelLeftLogoEnd7 = channelLeftLogoEnd7;
        this.channelLeftLogoEnd8 = channelLeftLogoEnd8;
        this.channelLeftLogoEnd9 = channelLeftLogoEnd9;
        this.channelMiddle1 = channelMiddle1;
        this.channelMiddle1Logo = channelMiddle1Logo;
        this.channelMiddle2 = channelMiddle2;
        this.channelMiddle2End = channelMiddle2End;
        this.channelMiddle2Logo = channelMiddle2Logo;
        this.channelMiddle2Start = channelMiddle2Start;
        this.channelMiddle3 = channelMiddle3;
        this.channelMiddle3End = channelMiddle3End;
        this.channelMiddle3Logo = channelMiddle3Logo;
        this.channelMiddle3Start = channelMiddle3Start;
        this.channelMiddleEnd = channelMiddleEnd;
        this.channelMiddleLogoEnd1 = channelMiddleLogoEnd1;
        this.channelMiddleLogoEnd2 = channelMiddleLogoEnd2;
        this.channelMiddleLogoEnd3 = channelMiddleLogoEnd3;
        this.channelMiddleStart = channelMiddleStart;
        this.channelRight1 = channelRight1;
        this.channelRight10 = channelRight10;
        this.channelRight10Logo = channelRight10Logo;
        this.channelRight11 = channelRight11;
        this.channelRight11Logo = channelRight11Logo;
        this.channelRight1Logo = channelRight1Logo;
        this.channelRight2 = channelRight2;
        this.channelRight2Logo = channelRight2Logo;
        this.channelRight2Start = channelRight2Start;
        this.channelRight3 = channelRight3;
        this.channelRight3Logo = channelRight3Logo;
        this.channelRight3Start = channelRight3Start;
        this.channelRight4 = channelRight4;
        this.channelRight4Logo = channelRight4Logo;
        this.channelRight5 = channelRight5;
        this.channelRight5Logo = channelRight5Logo;
        this.channelRight6 = channelRight6;
        this.channelRight6Logo = channelRight6Logo;
        this.channelRight7 = channelRight7;
        this.channelRight7Logo = channelRight7Logo;
        this.channelRight8 = channelRight8;
        this.channelRight8Logo = channelRight8Logo;
        this.channelRight9 = channelRight9;
        this.channelRight9Logo = channelRight9Logo;
        this.channelRightLogoEnd = channelRightLogoEnd;
        this.channelRightLogoEnd10 = channelRightLogoEnd10;
        this.channelRightLogoEnd11 = channelRightLogoEnd11;
        this.channelRightLogoEnd2 = channelRightLogoEnd2;
        this.channelRightLogoEnd3 = channelRightLogoEnd3;
        this.channelRightLogoEnd4 = channelRightLogoEnd4;
        this.channelRightLogoEnd5 = channelRightLogoEnd5;
        this.channelRightLogoEnd6 = channelRightLogoEnd6;
        this.channelRightLogoEnd7 = channelRightLogoEnd7;
        this.channelRightLogoEnd8 = channelRightLogoEnd8;
        this.channelRightLogoEnd9 = channelRightLogoEnd9;
        this.channelRightStart = channelRightStart;
        this.channelRightStart2 = channelRightStart2;
        this.channelRightStart3 = channelRightStart3;
        // Circle fields keep the same numbering quirk as the other groups. Parameters and fields
        // list 10 and 11 right after 1, so the order is 1, 10, 11, 2 and so on, not numeric.
        this.circleLeft1 = circleLeft1;
        this.circleLeft10 = circleLeft10;
        this.circleLeft11 = circleLeft11;
        this.circleLeft2 = circleLeft2;
        this.circleLeft3 = circleLeft3;
        this.circleLeft4 = circleLeft4;
        this.circleLeft5 = circleLeft5;
        this.circleLeft6 = circleLeft6;
        this.circleLeft7 = circleLeft7;
        this.circleLeft8 = circleLeft8;
        this.circleLeft9 = circleLeft9;
        this.circleMiddle1 = circleMiddle1;
        this.circleMiddle2 = circleMiddle2;
        this.circleMiddle3 = circleMiddle3;
        this.circleRight1 = circleRight1;
        this.circleRight10 = circleRight10;
        this.circleRight11 = circleRight11;
        this.circleRight2 = circleRight2;
        this.circleRight3 = circleRight3;
        this.circleRight4 = circleRight4;
        this.circleRight5 = circleRight5;
        this.circleRight6 = circleRight6;
        this.circleRight7 = circleRight7;
        this.circleRight8 = circleRight8;
        this.circleRight9 = circleRight9;
        // The remaining fields, filter containers, rectangles, rounded buttons and their
        // guidelines, finish the assignments. After this the object is complete and never modified
        // again.
        this.filterContainer1 = filterContainer1;
        this.filterContainer2 = filterContainer2;
        this.filterContainer3 = filterContainer3;
        this.rectangle1 = rectangle1;
        this.rectangle1End = rectangle1End;
        this.rectangle1End2 = rectangle1End2;
        this.rectangle2 = rectangle2;
        this.rectangle2End = rectangle2End;
        this.rectangle3 = rectangle3;
        this.rectangle3End = rectangle3End;
        this.roundedBtn1 = roundedBtn1;
        this.roundedBtn1Start = roundedBtn1Start;
        this.roundedBtn1Start2 = roundedBtn1Start2;
        this.roundedBtn2 = roundedBtn2;
        this.roundedBtn2Start = roundedBtn2Start;
        this.roundedBtn3 = roundedBtn3;
        this.roundedBtn3Start = roundedBtn3Start;
    }

    /**
     * Returns the root passed to bind. It overrides ViewBinding.getRoot with the narrower
     * ConstraintLayout return type, so callers need no cast. Repeated calls return the same
     * object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent by passing null and false. The root therefore gets no layout
     * params from a parent and is attached nowhere; the caller must place getRoot into a hierarchy
     * itself.
     */
    @NonNull
    public static ShimmerFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates so that both overloads share one inflation and binding path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the given parent so the root's layout attributes can produce LayoutParams of
     * the parent's kind. It never lets the inflater attach the view and attaches by hand if asked.
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ShimmerFavouritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return the parent
        // instead of the inflated root, and bind would then search the parent and cast it to
        // ConstraintLayout instead of the layout's own root.
        View root = inflater.inflate(R.layout.shimmer_favourites, parent, false);
        // Attaching happens before bind runs. If bind later throws for a missing required view,
        // the inflated root is already a child of parent.
        if (attachToParent) {
            // addView without an index appends the root as the last child of parent, using the
            // LayoutParams set up during inflation.
            parent.addView(root);
        }
        // Both inflate overloads end here, so inflated hierarchies go through the same
        // required-view checks as any root passed to bind directly.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry the ids looked up below and which is itself a
     * ConstraintLayout. Each call returns a new binding. Calling it twice on the same root gives
     * two bindings whose fields point at the same views.
     */
    @NonNull
    public static ShimmerFavouritesBinding bind(@NonNull View rootView) {
        // Only some views are required; the others may be absent in certain layout variants.
        int id;
        // The labeled block is the single exit for missing views. Each required check leaves it
        // with break, skipping the return, and control falls to the code after the block, which
        // builds the error. id is declared outside the block so its last value survives the jump.
        missingId: {
            // Each lookup first stores its id in id and then searches. The null check that follows
            // does not read id, but the error path after the block does. Example: if
            // channel_container_left_1 is absent, the break leaves id holding that id and the
            // message names it.
            id = R.id.channel_container_left_1;
            // findChildViewById searches below rootView and returns the view with this id, or null
            // when none has it. The result is typed by the assignment target, so a view of the
            // wrong type throws ClassCastException here rather than yielding null.
            ConstraintLayout channelContainerLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (channelContainerLeft1 == null) {
                break missingId;
            }

            // No null check follows, so an absent channel_container_left_10 leaves a null that
            // goes to the constructor as is. id is overwritten by the next lookup, so optional
            // lookups never reach the error message.
            id = R.id.channel_container_left_10;
            ConstraintLayout channelContainerLeft10 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_container_left_11;
            ConstraintLayout channelContainerLeft11 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_container_left_2;
            ConstraintLayout channelContainerLeft2 = ViewBindings.findChildViewById(rootView, id);
            // Required checks stop at the first miss in this fixed order, so only the earliest
            // missing view in the sequence is reported. For example, with both
            // channel_container_left_2 and circle_left_1 absent, the message names
            // channel_container_left_2.
            if (channelContainerLeft2 == null) {
                break missingId;
            }

            id = R.id.channel_container_left_3;
            ConstraintLayout channelContainerLeft3 = ViewBindings.findChildViewById(rootView, id);
            if (channelContainerLeft3 == null) {
                break missingId;
            }

            id = R.id.channel_container_left_4;
            ConstraintLayout channelContainerLeft4 = ViewBindings.findChildViewById(rootView, id);
            if (channelContainerLeft4 == null) {
                break missingId;
            }

            id = R.id.channel_container_left_5;
            ConstraintLayout channelContainerLeft5 = ViewBindings.findChildViewById(rootView, id);
            if (channelContainerLeft5 == null) {
                break missingId;
            }

            id = R.id.channel_container_left_6;
            ConstraintLayout channelContainerLeft6 = ViewBindings.findChildViewById(rootView, id);
            if (channelContainerLeft6 == null) {
                break missingId;
            }

            // From number 7 on, left containers are looked up without a check. This is where the
            // left side switches from required to optional.
            id = R.id.channel_container_left_7;
            ConstraintLayout channelContainerLeft7 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_container_left_8;
            ConstraintLayout channelContainerLeft8 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_container_left_9;
            ConstraintLayout channelContainerLeft9 = ViewBindings.findChildViewById(rootView, id);

            // The middle containers are optional lookups, so the middle column may be missing
            // entirely without affecting the result.
            id = R.id.channel_container_middle_1;
            ConstraintLayout channelContainerMiddle1 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_container_middle_2;
            ConstraintLayout channelContainerMiddle2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_container_middle_3;
            ConstraintLayout channelContainerMiddle3 = ViewBindings.findChildViewById(rootView, id);

            // Right containers 1 to 3 are required. The first missing one among them stops bind
            // here, before any channel views are searched.
            id = R.id.channel_container_right_1;
            ConstraintLayout channelContainerRight1 = ViewBindings.findChildViewById(rootView, id);
            if (channelContainerRight1 == null) {
                break missingId;
            }

            id = R.id.channel_container_right_10;
            ConstraintLayout channelContainerRight10 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_container_right_11;
            ConstraintLayout channelContainerRight11 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_container_right_2;
            ConstraintLayout channelContainerRight2 = ViewBindings.findChildViewById(rootView, id);
            if (channelContainerRight2 == null) {
                break missingId;
            }

            id = R.id.channel_container_right_3;
            ConstraintLayout channelContainerRight3 = ViewBindings.findChildViewById(rootView, id);
            if (channelContainerRight3 == null) {
                break missingId;
            }

            // From number 4 on, right containers are optional, three positions earlier than on the
            // left.
            id = R.id.channel_container_right_4;
            ConstraintLayout channelContainerRight4 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_container_right_5;
            ConstraintLayout channelContainerRight5 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_container_right_6;
            ConstraintLayout channelContainerRight6 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_container_right_7;
            ConstraintLayout channelContainerRight7 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_container_right_8;
            ConstraintLayout channelContainerRight8 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_container_right_9;
            ConstraintLayout channelContainerRight9 = ViewBindings.findChildViewById(rootView, id);

            // The channel view lookups follow the same alphabetical-by-string order as the fields,
            // so 10 and 11 come before 2. A missing channel_left_2 is reported only after
            // channel_left_1 and channel_left_1_logo were found.
            id = R.id.channel_left_1;
            View channelLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (channelLeft1 == null) {
                break missingId;
            }

            id = R.id.channel_left_10;
            View channelLeft10 = ViewBindings.findChildViewById(rootView, id);

            // Logos 10 and 11 are looked up independently of their channel views. Either may be
            // null without the other being null.
            id = R.id.channel_left_10_logo;
            View channelLeft10Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_11;
            View channelLeft11 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_11_logo;
            View channelLeft11Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_1_logo;
            View channelLeft1Logo = ViewBindings.findChildViewById(rootView, id);
            if (channelLeft1Logo == null) {
                break missingId;
            }

            id = R.id.channel_left_2;
            View channelLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (channelLeft2 == null) {
                break missingId;
            }

            // The end guideline for channel 2 is optional even though channel 2 itself is
            // required, so no break follows.
            id = R.id.channel_left_2_end;
            Guideline channelLeft2End = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_2_logo;
            View channelLeft2Logo = ViewBindings.findChildViewById(rootView, id);
            if (channelLeft2Logo == null) {
                break missingId;
            }

            id = R.id.channel_left_3;
            View channelLeft3 = ViewBindings.findChildViewById(rootView, id);
            if (channelLeft3 == null) {
                break missingId;
            }

            id = R.id.channel_left_3_end;
            Guideline channelLeft3End = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_3_logo;
            View channelLeft3Logo = ViewBindings.findChildViewById(rootView, id);
            if (channelLeft3Logo == null) {
                break missingId;
            }

            id = R.id.channel_left_4;
            View channelLeft4 = ViewBindings.findChildViewById(rootView, id);
            if (channelLeft4 == null) {
                break missingId;
            }

            id = R.id.channel_left_4_logo;
            View channelLeft4Logo = ViewBindings.findChildViewById(rootView, id);
            if (channelLeft4Logo == null) {
                break missingId;
            }

            id = R.id.channel_left_5;
            View channelLeft5 = ViewBindings.findChildViewById(rootView, id);
            if (channelLeft5 == null) {
                break missingId;
            }

            id = R.id.channel_left_5_logo;
            View channelLeft5Logo = ViewBindings.findChildViewById(rootView, id);
            if (channelLeft5Logo == null) {
                break missingId;
            }

            id = R.id.channel_left_6;
            View channelLeft6 = ViewBindings.findChildViewById(rootView, id);
            if (channelLeft6 == null) {
                break missingId;
            }

            id = R.id.channel_left_6_logo;
            View channelLeft6Logo = ViewBindings.findChildViewById(rootView, id);
            if (channelLeft6Logo == null) {
                break missingId;
            }

            id = R.id.channel_left_7;
            View channelLeft7 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_7_logo;
            View channelLeft7Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_8;
            View channelLeft8 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_8_logo;
            View channelLeft8Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_9;
            View channelLeft9 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_9_logo;
            View channelLeft9Logo = ViewBindings.findChildViewById(rootView, id);

            // channel_left_end is required, while the end guidelines numbered 2 and 3 are looked
            // up right after it without any check.
            id = R.id.channel_left_end;
            Guideline channelLeftEnd = ViewBindings.findChildViewById(rootView, id);
            if (channelLeftEnd == null) {
                break missingId;
            }

            id = R.id.channel_left_end_2;
            Guideline channelLeftEnd2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_end_3;
            Guideline channelLeftEnd3 = ViewBindings.findChildViewById(rootView, id);

            // The unnumbered left logo-end guideline is required; the ones numbered 10 and 11 that
            // follow it in this order are not.
            id = R.id.channel_left_logo_end;
            Guideline channelLeftLogoEnd = ViewBindings.findChildViewById(rootView, id);
            if (channelLeftLogoEnd == null) {
                break missingId;
            }

            id = R.id.channel_left_logo_end_10;
            Guideline channelLeftLogoEnd10 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_logo_end_11;
            Guideline channelLeftLogoEnd11 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_logo_end_2;
            Guideline channelLeftLogoEnd2 = ViewBindings.findChildViewById(rootView, id);
            if (channelLeftLogoEnd2 == null) {
                break missingId;
            }

            id = R.id.channel_left_logo_end_3;
            Guideline channelLeftLogoEnd3 = ViewBindings.findChildViewById(rootView, id);
            if (channelLeftLogoEnd3 == null) {
                break missingId;
            }

            id = R.id.channel_left_logo_end_4;
            Guideline channelLeftLogoEnd4 = ViewBindings.findChildViewById(rootView, id);
            if (channelLeftLogoEnd4 == null) {
                break missingId;
            }

            id = R.id.channel_left_logo_end_5;
            Guideline channelLeftLogoEnd5 = ViewBindings.findChildViewById(rootView, id);
            if (channelLeftLogoEnd5 == null) {
                break missingId;
            }

            id = R.id.channel_left_logo_end_6;
            Guideline channelLeftLogoEnd6 = ViewBindings.findChildViewById(rootView, id);
            if (channelLeftLogoEnd6 == null) {
                break missingId;
            }

            // Left logo-end guidelines 7 to 9 are optional. Together with 10 and 11 above, every
            // left logo-end past 6 may be null.
            id = R.id.channel_left_logo_end_7;
            Guideline channelLeftLogoEnd7 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_logo_end_8;
            Guideline channelLeftLogoEnd8 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_left_logo_end_9;
            Guideline channelLeftLogoEnd9 = ViewBindings.findChildViewById(rootView, id);

            // The whole middle group, from here to channel_middle_start, has no null checks, so
            // nothing in it can trigger the error path.
            id = R.id.channel_middle_1;
            View channelMiddle1 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_1_logo;
            View channelMiddle1Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_2;
            View channelMiddle2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_2_end;
            Guideline channelMiddle2End = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_2_logo;
            View channelMiddle2Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_2_start;
            Guideline channelMiddle2Start = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_3;
            View channelMiddle3 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_3_end;
            Guideline channelMiddle3End = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_3_logo;
            View channelMiddle3Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_3_start;
            Guideline channelMiddle3Start = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_end;
            Guideline channelMiddleEnd = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_logo_end_1;
            Guideline channelMiddleLogoEnd1 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_logo_end_2;
            Guideline channelMiddleLogoEnd2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_logo_end_3;
            Guideline channelMiddleLogoEnd3 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_middle_start;
            Guideline channelMiddleStart = ViewBindings.findChildViewById(rootView, id);

            // Right channel views restart the required checks. channel_right_1, its logo, 2,
            // 2_logo, 3 and 3_logo must all be present.
            id = R.id.channel_right_1;
            View channelRight1 = ViewBindings.findChildViewById(rootView, id);
            if (channelRight1 == null) {
                break missingId;
            }

            id = R.id.channel_right_10;
            View channelRight10 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_10_logo;
            View channelRight10Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_11;
            View channelRight11 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_11_logo;
            View channelRight11Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_1_logo;
            View channelRight1Logo = ViewBindings.findChildViewById(rootView, id);
            if (channelRight1Logo == null) {
                break missingId;
            }

            id = R.id.channel_right_2;
            View channelRight2 = ViewBindings.findChildViewById(rootView, id);
            if (channelRight2 == null) {
                break missingId;
            }

            id = R.id.channel_right_2_logo;
            View channelRight2Logo = ViewBindings.findChildViewById(rootView, id);
            if (channelRight2Logo == null) {
                break missingId;
            }

            // Optional start guideline for right channel 2; channel_right_3_start below behaves
            // the same.
            id = R.id.channel_right_2_start;
            Guideline channelRight2Start = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_3;
            View channelRight3 = ViewBindings.findChildViewById(rootView, id);
            if (channelRight3 == null) {
                break missingId;
            }

            id = R.id.channel_right_3_logo;
            View channelRight3Logo = ViewBindings.findChildViewById(rootView, id);
            if (channelRight3Logo == null) {
                break missingId;
            }

            id = R.id.channel_right_3_start;
            Guideline channelRight3Start = ViewBindings.findChildViewById(rootView, id);

            // Right channel views and logos 4 to 9 are all optional lookups, consistent with the
            // right containers of the same numbers.
            id = R.id.channel_right_4;
            View channelRight4 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_4_logo;
            View channelRight4Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_5;
            View channelRight5 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_5_logo;
            View channelRight5Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_6;
            View channelRight6 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_6_logo;
            View channelRight6Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_7;
            View channelRight7 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_7_logo;
            View channelRight7Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_8;
            View channelRight8 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_8_logo;
            View channelRight8Logo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_9;
            View channelRight9 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_9_logo;
            View channelRight9Logo = ViewBindings.findChildViewById(rootView, id);

            // The unnumbered right logo-end guideline is required, as are numbers 2 and 3 checked
            // below. The rest are optional.
            id = R.id.channel_right_logo_end;
            Guideline channelRightLogoEnd = ViewBindings.findChildViewById(rootView, id);
            if (channelRightLogoEnd == null) {
                break missingId;
            }

            id = R.id.channel_right_logo_end_10;
            Guideline channelRightLogoEnd10 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_logo_end_11;
            Guideline channelRightLogoEnd11 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_logo_end_2;
            Guideline channelRightLogoEnd2 = ViewBindings.findChildViewById(rootView, id);
            if (channelRightLogoEnd2 == null) {
                break missingId;
            }

            id = R.id.channel_right_logo_end_3;
            Guideline channelRightLogoEnd3 = ViewBindings.findChildViewById(rootView, id);
            if (channelRightLogoEnd3 == null) {
                break missingId;
            }

            // Right logo-end guidelines 4 to 9 have no checks and may each be null independently.
            id = R.id.channel_right_logo_end_4;
            Guideline channelRightLogoEnd4 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_logo_end_5;
            Guideline channelRightLogoEnd5 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_logo_end_6;
            Guideline channelRightLogoEnd6 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_logo_end_7;
            Guideline channelRightLogoEnd7 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_logo_end_8;
            Guideline channelRightLogoEnd8 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_logo_end_9;
            Guideline channelRightLogoEnd9 = ViewBindings.findChildViewById(rootView, id);

            // channel_right_start is required; start guidelines 2 and 3 right after it are
            // optional.
            id = R.id.channel_right_start;
            Guideline channelRightStart = ViewBindings.findChildViewById(rootView, id);
            if (channelRightStart == null) {
                break missingId;
            }

            id = R.id.channel_right_start_2;
            Guideline channelRightStart2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.channel_right_start_3;
            Guideline channelRightStart3 = ViewBindings.findChildViewById(rootView, id);

            // Left circles 1 to 6 are required. The checks sit between the optional lookups for 10
            // and 11 because of the string order of the names.
            id = R.id.circle_left_1;
            View circleLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (circleLeft1 == null) {
                break missingId;
            }

            id = R.id.circle_left_10;
            View circleLeft10 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.circle_left_11;
            View circleLeft11 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.circle_left_2;
            View circleLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (circleLeft2 == null) {
                break missingId;
            }

            id = R.id.circle_left_3;
            View circleLeft3 = ViewBindings.findChildViewById(rootView, id);
            if (circleLeft3 == null) {
                break missingId;
            }

            id = R.id.circle_left_4;
            View circleLeft4 = ViewBindings.findChildViewById(rootView, id);
            if (circleLeft4 == null) {
                break missingId;
            }

            id = R.id.circle_left_5;
            View circleLeft5 = ViewBindings.findChildViewById(rootView, id);
            if (circleLeft5 == null) {
                break missingId;
            }

            id = R.id.circle_left_6;
            View circleLeft6 = ViewBindings.findChildViewById(rootView, id);
            if (circleLeft6 == null) {
                break missingId;
            }

            // Left circles 7 to 9 are optional lookups.
            id = R.id.circle_left_7;
            View circleLeft7 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.circle_left_8;
            View circleLeft8 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.circle_left_9;
            View circleLeft9 = ViewBindings.findChildViewById(rootView, id);

            // Middle circles have no checks, like the rest of the middle group.
            id = R.id.circle_middle_1;
            View circleMiddle1 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.circle_middle_2;
            View circleMiddle2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.circle_middle_3;
            View circleMiddle3 = ViewBindings.findChildViewById(rootView, id);

            // Right circles 1 to 3 are required; circles 10 and 11 in between are not checked.
            id = R.id.circle_right_1;
            View circleRight1 = ViewBindings.findChildViewById(rootView, id);
            if (circleRight1 == null) {
                break missingId;
            }

            id = R.id.circle_right_10;
            View circleRight10 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.circle_right_11;
            View circleRight11 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.circle_right_2;
            View circleRight2 = ViewBindings.findChildViewById(rootView, id);
            if (circleRight2 == null) {
                break missingId;
            }

            id = R.id.circle_right_3;
            View circleRight3 = ViewBindings.findChildViewById(rootView, id);
            if (circleRight3 == null) {
                break missingId;
            }

            // Right circles 4 to 9 are optional lookups.
            id = R.id.circle_right_4;
            View circleRight4 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.circle_right_5;
            View circleRight5 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.circle_right_6;
            View circleRight6 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.circle_right_7;
            View circleRight7 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.circle_right_8;
            View circleRight8 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.circle_right_9;
            View circleRight9 = ViewBindings.findChildViewById(rootView, id);

            // All three filter containers are required and checked in order 1, 2, 3, so the first
            // missing one is the one reported.
            id = R.id.filter_container_1;
            ConstraintLayout filterContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer1 == null) {
                break missingId;
            }

            id = R.id.filter_container_2;
            ConstraintLayout filterContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer2 == null) {
                break missingId;
            }

            id = R.id.filter_container_3;
            ConstraintLayout filterContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer3 == null) {
                break missingId;
            }

            // Rectangles 1, 2 and 3 are required. Of their end guidelines, only rectangle1_end and
            // rectangle3_end are checked.
            id = R.id.rectangle1;
            View rectangle1 = ViewBindings.findChildViewById(rootView, id);
            if (rectangle1 == null) {
                break missingId;
            }

            id = R.id.rectangle1_end;
            Guideline rectangle1End = ViewBindings.findChildViewById(rootView, id);
            if (rectangle1End == null) {
                break missingId;
            }

            // Optional second end guideline for rectangle 1; a null here does not affect the rest
            // of bind.
            id = R.id.rectangle1_end_2;
            Guideline rectangle1End2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.rectangle2;
            View rectangle2 = ViewBindings.findChildViewById(rootView, id);
            if (rectangle2 == null) {
                break missingId;
            }

            id = R.id.rectangle2_end;
            Guideline rectangle2End = ViewBindings.findChildViewById(rootView, id);

            id = R.id.rectangle3;
            View rectangle3 = ViewBindings.findChildViewById(rootView, id);
            if (rectangle3 == null) {
                break missingId;
            }

            id = R.id.rectangle3_end;
            Guideline rectangle3End = ViewBindings.findChildViewById(rootView, id);
            if (rectangle3End == null) {
                break missingId;
            }

            // Rounded buttons 1, 2 and 3 are required, along with start guidelines 1 and 3. The
            // others are optional.
            id = R.id.rounded_btn_1;
            View roundedBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (roundedBtn1 == null) {
                break missingId;
            }

            id = R.id.rounded_btn_1_start;
            Guideline roundedBtn1Start = ViewBindings.findChildViewById(rootView, id);
            if (roundedBtn1Start == null) {
                break missingId;
            }

            // Optional second start guideline for button 1, looked up without a check like
            // rounded_btn_2_start below.
            id = R.id.rounded_btn_1_start_2;
            Guideline roundedBtn1Start2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.rounded_btn_2;
            View roundedBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (roundedBtn2 == null) {
                break missingId;
            }

            id = R.id.rounded_btn_2_start;
            Guideline roundedBtn2Start = ViewBindings.findChildViewById(rootView, id);

            id = R.id.rounded_btn_3;
            View roundedBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (roundedBtn3 == null) {
                break missingId;
            }

            // This is the last lookup; once it passes, every required check has succeeded and the
            // return below runs. A new required view in the layout needs its own lookup, a null
            // check inside this block and a matching constructor parameter, or it stays unchecked.
            id = R.id.rounded_btn_3_start;
            Guideline roundedBtn3Start = ViewBindings.findChildViewById(rootView, id);
            if (roundedBtn3Start == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only here, after all lookups. A root of another
            // type is therefore reported as ClassCastException only when every required view was
            // found; if a required view is missing, the NullPointerException below comes first.
            return new ShimmerFavouritesBinding((ConstraintLayout) rootView, channelContainerLeft1,
                    channelContainerLeft10, channelContainerLeft11, channelContainerLeft2,
                    channelContainerLeft3, channelContainerLeft4, channelContainerLeft5,
                    channelContainerLeft6, channelContainerLeft7, channelContainerLeft8,
                    channelContainerLeft9, channelContainerMiddle1, channelContainerMiddle2,
                    channelContainerMiddle3, channelContainerRight1, channelContainerRight10,
                    channelContainerRight11, channelContainerRight2, channelContainerRight3,
                    channelContainerRight4, channelContainerRight5, channelContainerRight6,
                    channelContainerRight7, channelContainerRight8, channelContainerRight9,
                    channelLeft1, channelLeft10, channelLeft10Logo, channelLeft11,
                    channelLeft11Logo, channelLeft1Logo, channelLeft2, channelLeft2End,
                    channelLeft2Logo, channelLeft3, channelLeft3End, channelLeft3Logo,
                    channelLeft4, channelLeft4Logo, channelLeft5, channelLeft5Logo, channelLeft6,
                    channelLeft6Logo, channelLeft7, channelLeft7Logo, channelLeft8, channelLeft8Logo,
                    channelLeft9, channelLeft9Logo, channelLeftEnd, channelLeftEnd2,
                    channelLeftEnd3, channelLeftLogoEnd, channelLeftLogoEnd10,
                    channelLeftLogoEnd11, channelLeftLogoEnd2, channelLeftLogoEnd3,
                    channelLeftLogoEnd4, channelLeftLogoEnd5, channelLeftLogoEnd6,
                    channelLeftLogoEnd7, channelLeftLogoEnd8, channelLeftLogoEnd9, channelMiddle1,
                    channelMiddle1Logo, channelMiddle2, channelMiddle2End, channelMiddle2Logo,
                    channelMiddle2Start, channelMiddle3, channelMiddle3End, channelMiddle3Logo,
                    channelMiddle3Start, channelMiddleEnd, channelMiddleLogoEnd1,
                    channelMiddleLogoEnd2, channelMiddleLogoEnd3, channelMiddleStart,
                    channelRight1, channelRight10, channelRight10Logo, channelRight11,
                    channelRight11Logo, channelRight1Logo, channelRight2, channelRight2Logo,
                    channelRight2Start, channelRight3, channelRight3Logo, channelRight3Start,
                    channelRight4, channelRight4Logo, channelRight5, channelRight5Logo,
                    channelRight6, channelRight6Logo, channelRight7, channelRight7Logo,
                    channelRight8, channelRight8Logo, channelRight9, channelRight9Logo,
                    channelRightLogoEnd, channelRightLogoEnd10, channelRightLogoEnd11,
                    channelRightLogoEnd2, channelRightLogoEnd3, channelRightLogoEnd4,
                    channelRightLogoEnd5, channelRightLogoEnd6, channelRightLogoEnd7,
                    channelRightLogoEnd8, channelRightLogoEnd9, channelRightStart,
                    channelRightStart2, channelRightStart3, circleLeft1, circleLeft10, circleLeft11,
                    circleLeft2, circleLeft3, circleLeft4, circleLeft5, circleLeft6,
                    circleLeft7, circleLeft8, circleLeft9, circleMiddle1, circleMiddle2,
                    circleMiddle3, circleRight1, circleRight10, circleRight11, circleRight2,
                    circleRight3, circleRight4, circleRight5, circleRight6, circleRight7,
                    circleRight8, circleRight9, filterContainer1, filterContainer2,
                    filterContainer3, rectangle1, rectangle1End, rectangle1End2, rectangle2,
                    rectangle2End, rectangle3, rectangle3End, roundedBtn1, roundedBtn1Start,
                    roundedBtn1Start2, roundedBtn2, roundedBtn2Start, roundedBtn3, roundedBtn3Start);
        }
        // Runs only after a break, since the block otherwise returns. getResourceName turns the
        // integer id into its full package:type/entry name, for example one ending in
        // id/rectangle3_end when that guideline was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull return of bind true, so callers never receive a partly
        // filled binding. Code that must survive a layout lacking required views has to catch this
        // exception. The message carries the resource name, so the missing view can be located in
        // the layout without mapping the integer id back by hand.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
