/*
 * Carries one isLoading flag, given at construction and reassignable afterwards.
 */
package com.belrivik.hybrid.platform.robot.action;

public class NuxRedEnvelopeAction {
    public boolean isLoading;
    public NuxRedEnvelopeAction(boolean isLoading){
        this.isLoading = isLoading;
    }
}
