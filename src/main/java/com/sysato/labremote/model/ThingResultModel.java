/*
 * Mirrors the nested report so a field-name mapper such as Gson can fill it. The PumpSerialNumber
 * field is capitalized to match its JSON key, and the reply is read through
 * getItems().getPumpSerialNumber().getValue().
 */
package com.sysato.labremote.model;

/**
 * A device's property report: {"items":{"PumpSerialNumber":{"value":"<hex reply>"}}}.
 */
public class ThingResultModel {
    private ItemsBean items;

    public ItemsBean getItems() {
        return items;
    }

    public static class ItemsBean {
        private PumpSerialNumberBean PumpSerialNumber;

        public PumpSerialNumberBean getPumpSerialNumber() {
            return PumpSerialNumber;
        }

        public static class PumpSerialNumberBean {
            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
