/*
 * Groups ImageType, which maps NONE, IMAGE and OFFICE to the integer codes 0, 1 and 2. getValue
 * reads the code back.
 */
package com.belrivik.hybrid.platform.core.attach;

public class Enum {
    
    
    
    public enum ImageType {
        NONE(0), 
        /**
         * 图片
         */
        IMAGE(1), 
        /**
         * 文档
         */
        OFFICE(2);

        private  int type;


        private ImageType(int type) {
            this.type = type;
        }

        public int getValue() {
            return this.type;
        }
    }

}
