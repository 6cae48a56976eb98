/*
 * House scenery: sets hurdle type 39, calls load(false) and always reports palette 0.
 */
package com.garlevel.horizondrive.hurdle;

public class HurdleHouse1 extends Hurdle {

    public HurdleHouse1(float offset) {
        super(offset);
        this.hurdleType = 39;
        load(false);
    }
    @Override
    public int getPalletType() {
        return 0;
    }

}
