/*
 * Callback that receives a sum as a string through onChange.
 */
package com.pellefen.core.utils;

public interface CountEditInterface {
    public void onChange(String sum);

}
