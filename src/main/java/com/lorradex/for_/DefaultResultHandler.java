package com.lorradex.for_;

import android.util.SparseArray;

import java.util.function.Function;

public final class DefaultResultHandler {

    /** Takes a command and answers nothing. */
    public static final Function<SparseArray<Object>, Object> DEFAULT = params -> null;
}
