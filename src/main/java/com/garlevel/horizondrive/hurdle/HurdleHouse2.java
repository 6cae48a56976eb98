/*
 * House scenery: sets hurdle type 40, calls load(false) and always reports palette 0.
 */
package com.garlevel.horizondrive.hurdle;

public class HurdleHouse2 extends Hurdle {

    public HurdleHouse2(float offset) {
        super(offset);
        this.hurdleType = 40;
        load(false);
    }
    @Override
    public int getPalletType() {
        return 0;
    }

}
