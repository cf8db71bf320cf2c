package com.belrivik.hybrid.platform.core.component.loading;

/**
 * BallIndicator with smaller balls, for pull-to-refresh headers and footers.
 */
public class SmallBallIndicator extends BallIndicator {

    @Override
    protected float ballSizeRatio() {
        return 0.5f;
    }
}
