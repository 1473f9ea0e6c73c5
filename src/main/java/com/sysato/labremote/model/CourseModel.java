/*
 * Holds course data in two language variants, cn and en. Each is a CourseDTO with a device count
 * and a list of devices. Each device entry carries a name plus update and URL strings for a manual
 * and for a FAQ. Only the innermost DevicesDTO implements Serializable.
 */
package com.sysato.labremote.model;

import java.io.Serializable;
import java.util.List;

public class CourseModel {

    private CourseDTO cn;
    private CourseDTO en;

    public CourseDTO getCn() {
        return cn;
    }

    public void setCn(CourseDTO cn) {
        this.cn = cn;
    }

    public CourseDTO getEn() {
        return en;
    }

    public void setEn(CourseDTO en) {
        this.en = en;
    }

    public static class CourseDTO {

        /**
         * Stored as a primitive int while the accessors use Integer. The getter boxes the value,
         * and the setter unboxes it, so calling setDeviceCount with null throws
         * NullPointerException.
         */
        private int deviceCount;
        /**
         * Nothing here ties this list's size to deviceCount. The two values are set separately.
         */
        private List<DevicesDTO> devices;

        public Integer getDeviceCount() {
            return deviceCount;
        }

        public void setDeviceCount(Integer deviceCount) {
            this.deviceCount = deviceCount;
        }

        public List<DevicesDTO> getDevices() {
            return devices;
        }

        public void setDevices(List<DevicesDTO> devices) {
            this.devices = devices;
        }

        /**
         * Implements Serializable on its own, so a device entry can go through Java serialization
         * even though its enclosing classes do not.
         */
        public static class DevicesDTO implements Serializable {

            private String name;
            private String manualUpdate;
            private String manualUrl;
            private String faqUpdate;
            private String faqUrl;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getManualUpdate() {
                return manualUpdate;
            }

            public void setManualUpdate(String manualUpdate) {
                this.manualUpdate = manualUpdate;
            }

            public String getManualUrl() {
                return manualUrl;
            }

            public void setManualUrl(String manualUrl) {
                this.manualUrl = manualUrl;
            }

            public String getFaqUpdate() {
                return faqUpdate;
            }

            public void setFaqUpdate(String faqUpdate) {
                this.faqUpdate = faqUpdate;
            }

            public String getFaqUrl() {
                return faqUrl;
            }

            public void setFaqUrl(String faqUrl) {
                this.faqUrl = faqUrl;
            }
        }
    }
}
