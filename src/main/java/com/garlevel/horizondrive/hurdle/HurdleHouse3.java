/*
 * House scenery: sets hurdle type 41, calls load(false) and always reports palette 0.
 */
package com.garlevel.horizondrive.hurdle;

public class HurdleHouse3 extends Hurdle {

    public HurdleHouse3(float offset) {
        super(offset);
        this.hurdleType = 41;
        load(false);
    }
    @Override
    public int getPalletType() {
        return 0;
    }

}
