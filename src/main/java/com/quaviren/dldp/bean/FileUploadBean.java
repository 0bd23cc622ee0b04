/*
 * Maps an upload response: an int err_code, which reads 0 when absent, and an err_msg object that
 * carries the result rather than text, namely a url and a vthumb string.
 */
package com.quaviren.dldp.bean;

public class FileUploadBean {

    private int err_code;
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {

        private String url;
        /**
         * vthumb stays null when the response omits it.
         */
        private String vthumb;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVthumb() {
            return vthumb;
        }

        public void setVthumb(String vthumb) {
            this.vthumb = vthumb;
        }
    }
}
