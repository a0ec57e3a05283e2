// Stand-in: Huawei HMS/AGC is not served by the package registry; only the members the app calls. 
package com.huawei.agconnect.remoteconfig;

public class ConfigValues {
}
