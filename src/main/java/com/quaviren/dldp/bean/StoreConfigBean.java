/*
 * A read-only holder for a page's setup: top-level values (an agreement text, an image, two String
 * flags and an int status), an ApplyInfoBean of application details and a RequiredFieldBean of
 * show_* switches. Every class is getter-only, so nested objects and lists stay null until filled
 * from outside, and the int status reads 0 when absent.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 开店页面配置
 */
public class StoreConfigBean {

    private String agreement;
    private ApplyInfoBean apply_info;
    /**
     * The only int at the top level; 0 is both the default and a possible real value, so its
     * absence cannot be detected from it.
     */
    private int apply_status;
    private String image;
    /**
     * is_recommend and open_fee_type are Strings, and no mapping of their text is defined here.
     */
    private String is_recommend;
    private String open_fee_type;
    private RequiredFieldBean required_field;

    public String getAgreement() {
        return agreement;
    }

    public ApplyInfoBean getApply_info() {
        return apply_info;
    }

    public int getApply_status() {
        return apply_status;
    }

    public String getImage() {
        return image;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public String getOpen_fee_type() {
        return open_fee_type;
    }

    public RequiredFieldBean getRequired_field() {
        return required_field;
    }

    /**
     * All values are Strings apart from two lists of Strings. Each of province, city and area has
     * a companion *_txt field, and nothing here keeps the two in step.
     */
    public static class ApplyInfoBean {

        private String address;
        private String area;
        private String area_txt;
        private String bak;
        private String bank;
        private String bank_user;
        private String category;
        private String city;
        private String city_txt;
        private String fcategory;
        private String id_card;
        /**
         * A list of Strings returned by reference; it may be null or empty, and callers must
         * handle both before reading an element.
         */
        private List<String> id_card_pic;
        private String invite_code;
        private String license_code;
        private List<String> license_pic;
        private String open_bank;
        private String province;
        private String province_txt;
        /**
         * sale_category_fid and sale_category_id are separate Strings, as are fcategory and
         * category, and this class does not link them.
         */
        private String sale_category_fid;
        private String sale_category_id;
        private String store_name;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getArea_txt() {
            return area_txt;
        }

        public String getBak() {
            return bak;
        }

        public String getBank() {
            return bank;
        }

        public String getBank_user() {
            return bank_user;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public String getCity_txt() {
            return city_txt;
        }

        public String getFcategory() {
            return fcategory;
        }

        public String getId_card() {
            return id_card;
        }

        public List<String> getId_card_pic() {
            return id_card_pic;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getLicense_code() {
            return license_code;
        }

        public List<String> getLicense_pic() {
            return license_pic;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getProvince() {
            return province;
        }

        public String getProvince_txt() {
            return province_txt;
        }

        public String getSale_category_fid() {
            return sale_category_fid;
        }

        public String getSale_category_id() {
            return sale_category_id;
        }

        public String getStore_name() {
            return store_name;
        }
    }

    /**
     * Ten show_* switches, each a String rather than a boolean, so an absent switch is null and
     * callers decide how null and each text value map to showing a field. Most switch names line
     * up with ApplyInfoBean fields, such as show_bank with bank and show_store_name with
     * store_name, but nothing here enforces that pairing.
     */
    public static class RequiredFieldBean {

        private String show_bank;
        private String show_bank_user;
        private String show_id_card;
        private String show_id_card_pic;
        private String show_license_code;
        private String show_license_pic;
        private String show_open_bank;
        private String show_store_category;
        private String show_store_location;
        private String show_store_name;

        public String getShow_bank() {
            return show_bank;
        }

        public String getShow_bank_user() {
            return show_bank_user;
        }

        public String getShow_id_card() {
            return show_id_card;
        }

        public String getShow_id_card_pic() {
            return show_id_card_pic;
        }

        public String getShow_license_code() {
            return show_license_code;
        }

        public String getShow_license_pic() {
            return show_license_pic;
        }

        public String getShow_open_bank() {
            return show_open_bank;
        }

        public String getShow_store_category() {
            return show_store_category;
        }

        public String getShow_store_location() {
            return show_store_location;
        }

        public String getShow_store_name() {
            return show_store_name;
        }
    }

}
