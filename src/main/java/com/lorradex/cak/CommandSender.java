/*
 * Each send method builds a two-slot SparseArray, fills it through Utils.putClassPair with its own
 * action code, the same two negative keys and Void.class, then passes it to one shared handler
 * function. The methods differ only in the code they send.
 */
package com.lorradex.cak;

import android.util.SparseArray;

import app.util.Utils;

import com.lorradex.for_.DefaultResultHandler;

import java.util.function.Function;

public class CommandSender {

    /**
     * Never null after construction, so every send method can call apply without a check.
     */
    public final Function<SparseArray<Object>, Object> handler;

    public CommandSender(Function<SparseArray<Object>, Object> fn) {
        // A null function falls back to DefaultResultHandler.DEFAULT.
        this.handler = fn == null ? DefaultResultHandler.DEFAULT : fn;
    }

    public void sendAction131103() {
        // Initial capacity 2 matches the two keys handed to putClassPair.
        SparseArray<Object> params = new SparseArray<>(2);
        Utils.putClassPair(131103, params, -99999987, -99999985, Void.class);
        // The handler's result is discarded.
        handler.apply(params);
    }

    public void sendAction131105() {
        SparseArray<Object> params = new SparseArray<>(2);
        Utils.putClassPair(131105, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    public void sendAction131102() {
        SparseArray<Object> params = new SparseArray<>(2);
        Utils.putClassPair(131102, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    public void sendAction131104() {
        SparseArray<Object> params = new SparseArray<>(2);
        Utils.putClassPair(131104, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    public void sendAction131101() {
        SparseArray<Object> params = new SparseArray<>(2);
        Utils.putClassPair(131101, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

}
