/*
 * Empty class whose only role is to carry the BindingBuildInfo annotation.
 */
package com.dorredor.boosterus;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
