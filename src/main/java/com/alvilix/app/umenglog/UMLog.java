/*
 * Call outcome attached to phone-call events; each constant carries the lowercase string that is
 * sent, and getAll returns a new array holding both in declaration order.
 */
package com.alvilix.app.umenglog;

public interface UMLog {


    enum CallStatu{

        SUCCESS("success"),
        FAILED("failed");

        private final String v;

        CallStatu(String v){
            this.v = v;
        }

        public String getValue() {
            return v;
        }

        public static CallStatu[] getAll(){
            return new CallStatu[]{
                    SUCCESS,
                    FAILED
            };
        }
    }

}
