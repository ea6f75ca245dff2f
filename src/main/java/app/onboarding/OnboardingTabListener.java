package app.onboarding;

import animation.AnimationState;
import animation.AnimationStepListener;
import pt.nos.onboarding.OnboardingFragment;

public final class OnboardingTabListener implements AnimationStepListener {
    @Override
    public final void onStep(AnimationState animationState, int position) {
        int defaultPage = OnboardingFragment.defaultPage;
    }
}
