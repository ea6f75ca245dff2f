package pt.nos.libraries.commons_views.recyclerview;

import kf.h0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nb.p0_2;

import qe.f_2;

import ue.c_2;

public abstract class RecyclerViewExtKt {

    /**
     * Wait until the current in progress layout is done computing.
     */
    public static final Object awaitComputingLayout(OrientationAwareRecyclerView orientationAwareRecyclerView, c_2 continuation) {
        Object objH0 = p0_2.H0(continuation, h0_2.a, new RecyclerViewExtKt$awaitComputingLayout$2(orientationAwareRecyclerView, null));
        // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends; any finished
        // result is replaced by Unit.
        return objH0 == CoroutineSingletons.COROUTINE_SUSPENDED ? objH0 : f_2.a;
    }
}
