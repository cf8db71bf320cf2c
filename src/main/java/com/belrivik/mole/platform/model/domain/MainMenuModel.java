package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class MainMenuModel {

    /**
     * Record id; the literals use 13554 to 13557, and a given id always carries the same code,
     * title, icon and color in every variant.
     */
    public int id;
    /**
     * Display title; each literal record's title stays the same for its id across all variants.
     */
    public String title;
    public String href;
    /**
     * Icon key; each id keeps one iconName value in every variant.
     */
    public String iconName;
    /**
     * Entry kind: hash in each getString record and iframe in each record of getString1 to
     * getString5.
     */
    public String type;
    /**
     * Sort key in steps of ten, from 10 for 13554 up to 40 for 13557; array position can disagree
     * with it, as getString5 puts orderId 20 first and 10 second.
     */
    public int orderId;
    /**
     * Code string; each literal value equals getType() of one Menu constant, so record 13555
     * carries the code of ITALENT_MESSAGE.
     */
    public String code;
    /**
     * Application id; 100 in every literal record.
     */
    public int appId;
    /**
     * Status value; 0 in every literal record.
     */
    public int status;
    /**
     * Color as a hex string, one fixed value per id across all variants.
     */
    public String color;
    /**
     * Group id; 0 in every literal record.
     */
    public int groupId;
    /**
     * Nested entries typed with an unbounded wildcard; every literal record has an empty children
     * array.
     */
    public List<?> children;

    /**
     * 工作、消息、通讯录、我
     * 这里写死了四个菜单
     * */
    public String getString() {
        // Only variant with all four records in orderId order, 10 to 40, and with signUrl,
        // originUrl and domain keys, none of which is a field of this class; the text ends with a
        // newline and spaces after the closing bracket, which JSON parsing treats as whitespace.
        return "[\n" +
                "                    {\n" +
                "                        \"id\": 13554,\n" +
                "                        \"title\": \"工作\",\n" +
                "                        \"href\": \"html/work/index.html\",\n" +
                "                        \"iconName\": \"m-sys-gongzuo\",\n" +
                "                        \"type\": \"hash\",\n" +
                "                        \"orderId\": 10,\n" +
                "                        \"code\": \"italent-work\",\n" +
                "                        \"appId\": 100,\n" +
                "                        \"status\": 0,\n" +
                "                        \"color\": \"#F5D540\",\n" +
                "                        \"groupId\": 0,\n" +
                "                        \"signUrl\": \"//www.menu-host.example/menuSign?menuId=13554&roleId=\",\n" +
                "                        \"originUrl\": null,\n" +
                "                        \"domain\": \"\",\n" +
                "                        \"children\": []\n" +
                "                    },\n" +
                "                    {\n" +
                "                        \"id\": 13555,\n" +
                "                        \"title\": \"消息\",\n" +
                "                        \"href\": \"html/message/index.html\",\n" +
                "                        \"iconName\": \"m-sys-xiaoxi\",\n" +
                "                        \"type\": \"hash\",\n" +
                "                        \"orderId\": 20,\n" +
                "                        \"code\": \"italent-message\",\n" +
                "                        \"appId\": 100,\n" +
                "                        \"status\": 0,\n" +
                "                        \"color\": \"#38BA72\",\n" +
                "                        \"groupId\": 0,\n" +
                "                        \"signUrl\": \"//www.menu-host.example/menuSign?menuId=13555&roleId=\",\n" +
                "                        \"originUrl\": null,\n" +
                "                        \"domain\": \"\",\n" +
                "                        \"children\": []\n" +
                "                    },\n" +
                "                    {\n" +
                "                        \"id\": 13556,\n" +
                "                        \"title\": \"通讯录\",\n" +
                "                        \"href\": \"html/staff/index.html\",\n" +
                "                        \"iconName\": \"m-sys-tongxunlu\",\n" +
                "                        \"type\": \"hash\",\n" +
                "                        \"orderId\": 30,\n" +
                "                        \"code\": \"italent-contact\",\n" +
                "                        \"appId\": 100,\n" +
                "                        \"status\": 0,\n" +
                "                        \"color\": \"#53C6C6\",\n" +
                "                        \"groupId\": 0,\n" +
                "                        \"signUrl\": \"//www.menu-host.example/menuSign?menuId=13556&roleId=\",\n" +
                "                        \"originUrl\": null,\n" +
                "                        \"domain\": \"\",\n" +
                "                        \"children\": []\n" +
                "                    },\n" +
                "                    {\n" +
                "                        \"id\": 13557,\n" +
                "                        \"title\": \"我\",\n" +
                "                        \"href\": \"html/user/index.html\",\n" +
                "                        \"iconName\": \"m-sys-wo\",\n" +
                "                        \"type\": \"hash\",\n" +
                "                        \"orderId\": 40,\n" +
                "                        \"code\": \"italent-my\",\n" +
                "                        \"appId\": 100,\n" +
                "                        \"status\": 0,\n" +
                "                        \"color\": \"#5B99EE\",\n" +
                "                        \"groupId\": 0,\n" +
                "                        \"signUrl\": \"//www.menu-host.example/menuSign?menuId=13557&roleId=\",\n" +
                "                        \"originUrl\": null,\n" +
                "                        \"domain\": \"\",\n" +
                "                        \"children\": []\n" +
                "                    }\n" +
                "                ]\n" +
                "            \n" +
                "        ";
    }

    /**
     * Three-record variant in orderId order, 13554, 13555 and 13557, leaving out the record whose
     * code matches ITALENT_CONTACT.
     */
    public String getString1() {
        // The mix of spaces and tabs inside these literals is JSON whitespace only and does not
        // change any parsed value.
        return "[{\n" +
                "                  \"id\": 13554,\n" +
                "                  \"title\": \"工作\",\n" +
                "                  \"href\": \"widget://html/work/index.html\",\n" +
                "                  \"iconName\": \"m-sys-gongzuo\",\n" +
                "                  \"type\": \"iframe\",\n" +
                "                  \"orderId\": 10,\n" +
                "                  \"code\": \"italent-work\",\n" +
                "                  \"appId\": 100,\n" +
                "                  \"status\": 0,\n" +
                "                  \"color\": \"#F5D540\",\n" +
                "                  \"groupId\": 0,\n" +
                "                  \"children\": []\n" +
                "                },{\n" +
                "             \t\t\t\"id\": 13555,\n" +
                "             \t\t\t\"title\": \"消息\",\n" +
                "             \t\t\t\"href\": \"widget://html/message/index.html\",\n" +
                "             \t\t\t\"iconName\": \"m-sys-xiaoxi\",\n" +
                "             \t\t\t\"type\": \"iframe\",\n" +
                "             \t\t\t\"orderId\": 20,\n" +
                "             \t\t\t\"code\": \"italent-message\",\n" +
                "             \t\t\t\"appId\": 100,\n" +
                "             \t\t\t\"status\": 0,\n" +
                "             \t\t\t\"color\": \"#38BA72\",\n" +
                "             \t\t\t\"groupId\": 0,\n" +
                "             \t\t\t\"children\": []\n" +
                "             \t\t},\n" +
                "                \n" +
                "                {\n" +
                "            \t\t\t\"id\": 13557,\n" +
                "            \t\t\t\"title\": \"我\",\n" +
                "            \t\t\t\"href\": \"widget://html/user/index.html\",\n" +
                "            \t\t\t\"iconName\": \"m-sys-wo\",\n" +
                "            \t\t\t\"type\": \"iframe\",\n" +
                "            \t\t\t\"orderId\": 40,\n" +
                "            \t\t\t\"code\": \"italent-my\",\n" +
                "            \t\t\t\"appId\": 100,\n" +
                "            \t\t\t\"status\": 0,\n" +
                "            \t\t\t\"color\": \"#5B99EE\",\n" +
                "            \t\t\t\"groupId\": 0,\n" +
                "            \t\t\t\"children\": []\n" +
                "            \t\t}]";

    }

    /**
     * Four-record variant that puts 13556, orderId 30, first and then 13554, 13555 and 13557, so
     * array index 0 holds the ITALENT_CONTACT record.
     */
    public String getString2() {
        // The blank lines between records are plain whitespace; the array still has four elements
        // separated by three commas.
        return "[\n" +
                "\n" +
                "{\n" +
                "            \t\t\t\"id\": 13556,\n" +
                "            \t\t\t\"title\": \"通讯录\",\n" +
                "            \t\t\t\"href\": \"widget://html/staff/index.html\",\n" +
                "            \t\t\t\"iconName\": \"m-sys-tongxunlu\",\n" +
                "            \t\t\t\"type\": \"iframe\",\n" +
                "            \t\t\t\"orderId\": 30,\n" +
                "            \t\t\t\"code\": \"italent-contact\",\n" +
                "            \t\t\t\"appId\": 100,\n" +
                "            \t\t\t\"status\": 0,\n" +
                "            \t\t\t\"color\": \"#53C6C6\",\n" +
                "            \t\t\t\"groupId\": 0,\n" +
                "            \t\t\t\"children\": []\n" +
                "            \t\t},\n" +
                "\n" +
                "\n" +
                "\n" +
                "{\n" +
                "                  \"id\": 13554,\n" +
                "                  \"title\": \"工作\",\n" +
                "                  \"href\": \"widget://html/work/index.html\",\n" +
                "                  \"iconName\": \"m-sys-gongzuo\",\n" +
                "                  \"type\": \"iframe\",\n" +
                "                  \"orderId\": 10,\n" +
                "                  \"code\": \"italent-work\",\n" +
                "                  \"appId\": 100,\n" +
                "                  \"status\": 0,\n" +
                "                  \"color\": \"#F5D540\",\n" +
                "                  \"groupId\": 0,\n" +
                "                  \"children\": []\n" +
                "                },{\n" +
                "             \t\t\t\"id\": 13555,\n" +
                "             \t\t\t\"title\": \"消息\",\n" +
                "             \t\t\t\"href\": \"widget://html/message/index.html\",\n" +
                "             \t\t\t\"iconName\": \"m-sys-xiaoxi\",\n" +
                "             \t\t\t\"type\": \"iframe\",\n" +
                "             \t\t\t\"orderId\": 20,\n" +
                "             \t\t\t\"code\": \"italent-message\",\n" +
                "             \t\t\t\"appId\": 100,\n" +
                "             \t\t\t\"status\": 0,\n" +
                "             \t\t\t\"color\": \"#38BA72\",\n" +
                "             \t\t\t\"groupId\": 0,\n" +
                "             \t\t\t\"children\": []\n" +
                "             \t\t},\n" +
                "                \n" +
                "                {\n" +
                "            \t\t\t\"id\": 13557,\n" +
                "            \t\t\t\"title\": \"我\",\n" +
                "            \t\t\t\"href\": \"widget://html/user/index.html\",\n" +
                "            \t\t\t\"iconName\": \"m-sys-wo\",\n" +
                "            \t\t\t\"type\": \"iframe\",\n" +
                "            \t\t\t\"orderId\": 40,\n" +
                "            \t\t\t\"code\": \"italent-my\",\n" +
                "            \t\t\t\"appId\": 100,\n" +
                "            \t\t\t\"status\": 0,\n" +
                "            \t\t\t\"color\": \"#5B99EE\",\n" +
                "            \t\t\t\"groupId\": 0,\n" +
                "            \t\t\t\"children\": []\n" +
                "            \t\t}]";
    }

    /**
     * Single-record variant holding only 13555, the ITALENT_MESSAGE record with orderId 20.
     */
    public String getString3() {
        return "[\n" +
                "\n" +
                "{\n" +
                "             \t\t\t\"id\": 13555,\n" +
                "             \t\t\t\"title\": \"消息\",\n" +
                "             \t\t\t\"href\": \"widget://html/message/index.html\",\n" +
                "             \t\t\t\"iconName\": \"m-sys-xiaoxi\",\n" +
                "             \t\t\t\"type\": \"iframe\",\n" +
                "             \t\t\t\"orderId\": 20,\n" +
                "             \t\t\t\"code\": \"italent-message\",\n" +
                "             \t\t\t\"appId\": 100,\n" +
                "             \t\t\t\"status\": 0,\n" +
                "             \t\t\t\"color\": \"#38BA72\",\n" +
                "             \t\t\t\"groupId\": 0,\n" +
                "             \t\t\t\"children\": []\n" +
                "             \t\t}]";
    }

    /**
     * Three-record variant, 13555, 13556 and 13557, omitting ITALENT_WORK; here array order
     * follows orderId order, 20, 30, 40.
     */
    public String getString4() {
        return "[{\n" +
                "             \t\t\t\"id\": 13555,\n" +
                "             \t\t\t\"title\": \"消息\",\n" +
                "             \t\t\t\"href\": \"widget://html/message/index.html\",\n" +
                "             \t\t\t\"iconName\": \"m-sys-xiaoxi\",\n" +
                "             \t\t\t\"type\": \"iframe\",\n" +
                "             \t\t\t\"orderId\": 20,\n" +
                "             \t\t\t\"code\": \"italent-message\",\n" +
                "             \t\t\t\"appId\": 100,\n" +
                "             \t\t\t\"status\": 0,\n" +
                "             \t\t\t\"color\": \"#38BA72\",\n" +
                "             \t\t\t\"groupId\": 0,\n" +
                "             \t\t\t\"children\": []\n" +
                "             \t\t},\n" +
                "\t\t\t\t\t\n" +
                "                {\n" +
                "            \t\t\t\"id\": 13556,\n" +
                "            \t\t\t\"title\": \"通讯录\",\n" +
                "            \t\t\t\"href\": \"widget://html/staff/index.html\",\n" +
                "            \t\t\t\"iconName\": \"m-sys-tongxunlu\",\n" +
                "            \t\t\t\"type\": \"iframe\",\n" +
                "            \t\t\t\"orderId\": 30,\n" +
                "            \t\t\t\"code\": \"italent-contact\",\n" +
                "            \t\t\t\"appId\": 100,\n" +
                "            \t\t\t\"status\": 0,\n" +
                "            \t\t\t\"color\": \"#53C6C6\",\n" +
                "            \t\t\t\"groupId\": 0,\n" +
                "            \t\t\t\"children\": []\n" +
                "            \t\t},\n" +
                "                {\n" +
                "            \t\t\t\"id\": 13557,\n" +
                "            \t\t\t\"title\": \"我\",\n" +
                "            \t\t\t\"href\": \"widget://html/user/index.html\",\n" +
                "            \t\t\t\"iconName\": \"m-sys-wo\",\n" +
                "            \t\t\t\"type\": \"iframe\",\n" +
                "            \t\t\t\"orderId\": 40,\n" +
                "            \t\t\t\"code\": \"italent-my\",\n" +
                "            \t\t\t\"appId\": 100,\n" +
                "            \t\t\t\"status\": 0,\n" +
                "            \t\t\t\"color\": \"#5B99EE\",\n" +
                "            \t\t\t\"groupId\": 0,\n" +
                "            \t\t\t\"children\": []\n" +
                "            \t\t}\n" +
                "\t\t\t\t\t]";
    }

    /**
     * Four-record variant that moves 13555 ahead of 13554, so the array order is 13555, 13554,
     * 13556, 13557 while orderId runs 20, 10, 30, 40.
     */
    public String getString5() {
        return "[{\n" +
                "             \t\t\t\"id\": 13555,\n" +
                "             \t\t\t\"title\": \"消息\",\n" +
                "             \t\t\t\"href\": \"widget://html/message/index.html\",\n" +
                "             \t\t\t\"iconName\": \"m-sys-xiaoxi\",\n" +
                "             \t\t\t\"type\": \"iframe\",\n" +
                "             \t\t\t\"orderId\": 20,\n" +
                "             \t\t\t\"code\": \"italent-message\",\n" +
                "             \t\t\t\"appId\": 100,\n" +
                "             \t\t\t\"status\": 0,\n" +
                "             \t\t\t\"color\": \"#38BA72\",\n" +
                "             \t\t\t\"groupId\": 0,\n" +
                "             \t\t\t\"children\": []\n" +
                "             \t\t},\n" +
                "\t\t\t\t\t{\n" +
                "                  \"id\": 13554,\n" +
                "                  \"title\": \"工作\",\n" +
                "                  \"href\": \"widget://html/work/index.html\",\n" +
                "                  \"iconName\": \"m-sys-gongzuo\",\n" +
                "                  \"type\": \"iframe\",\n" +
                "                  \"orderId\": 10,\n" +
                "                  \"code\": \"italent-work\",\n" +
                "                  \"appId\": 100,\n" +
                "                  \"status\": 0,\n" +
                "                  \"color\": \"#F5D540\",\n" +
                "                  \"groupId\": 0,\n" +
                "                  \"children\": []\n" +
                "                },\n" +
                "                {\n" +
                "            \t\t\t\"id\": 13556,\n" +
                "            \t\t\t\"title\": \"通讯录\",\n" +
                "            \t\t\t\"href\": \"widget://html/staff/index.html\",\n" +
                "            \t\t\t\"iconName\": \"m-sys-tongxunlu\",\n" +
                "            \t\t\t\"type\": \"iframe\",\n" +
                "            \t\t\t\"orderId\": 30,\n" +
                "            \t\t\t\"code\": \"italent-contact\",\n" +
                "            \t\t\t\"appId\": 100,\n" +
                "            \t\t\t\"status\": 0,\n" +
                "            \t\t\t\"color\": \"#53C6C6\",\n" +
                "            \t\t\t\"groupId\": 0,\n" +
                "            \t\t\t\"children\": []\n" +
                "            \t\t},\n" +
                "                {\n" +
                "            \t\t\t\"id\": 13557,\n" +
                "            \t\t\t\"title\": \"我\",\n" +
                "            \t\t\t\"href\": \"widget://html/user/index.html\",\n" +
                "            \t\t\t\"iconName\": \"m-sys-wo\",\n" +
                "            \t\t\t\"type\": \"iframe\",\n" +
                "            \t\t\t\"orderId\": 40,\n" +
                "            \t\t\t\"code\": \"italent-my\",\n" +
                "            \t\t\t\"appId\": 100,\n" +
                "            \t\t\t\"status\": 0,\n" +
                "            \t\t\t\"color\": \"#5B99EE\",\n" +
                "            \t\t\t\"groupId\": 0,\n" +
                "            \t\t\t\"children\": []\n" +
                "            \t\t}\n" +
                "\t\t\t\t\t]";
    }

    /**
     * Names the four menu codes; each constant's type string equals the code field of one literal
     * record, so comparing a record's code with getType() matches it to a constant.
     */
    public enum Menu {
        /**
         * Declaration order follows the records' orderId, so ordinal 2, ITALENT_CONTACT, lines up
         * with orderId 30 on record 13556.
         */
        ITALENT_WORK("italent-work"),
        ITALENT_MESSAGE("italent-message"),
        ITALENT_CONTACT("italent-contact"),
        ITALENT_MY("italent-my");

        /**
         * Set once by the constructor; with no setter and private access it stays fixed for each
         * constant.
         */
        private String type;

        private Menu(String type) {
            this.type = type;
        }

        /**
         * Returns the code string; for ITALENT_MY that is the value stored in the code field of
         * record 13557.
         */
        public String getType() {
            return type;
        }
    }

}
