/*
 * Lists the product models, each pairing a display name with a key string. The fields are public
 * and not final, so code holding a constant can change them.
 */
package com.sysato.labremote.model;

public enum ProductKeyModel {

    NP04("NP04", "YOUR_NP04_PRODUCT_KEY"),
    NP12("NP12", "YOUR_NP12_PRODUCT_KEY"),
    NP16("NP16", "YOUR_NP16_PRODUCT_KEY"),
    NP08("NP08", "YOUR_NP08_PRODUCT_KEY"),
    UIP_V2("UIP_V2", "YOUR_UIP_V2_PRODUCT_KEY"),
    FAST_A("FAST_A", "YOUR_FAST_A_PRODUCT_KEY");

    public String key;
    public String name;
    public int pumpCount;

    ProductKeyModel(String key) {
        this.key = key;
    }

    /**
     * Every constant is built with this constructor, passing the name first and the key second.
     */
    ProductKeyModel(String name, String key) {
        this.name = name;
        this.key = key;
    }

    ProductKeyModel(String name, String key, int pumpCount) {
        this.name = name;
        this.key = key;
    }

}
