/*
 * Plain bush scenery: sets hurdle type 25, calls load(false) and always reports palette 0.
 */
package com.garlevel.horizondrive.hurdle;

public class HurdleBush2 extends Hurdle {

    public HurdleBush2(float offset) {
        super(offset);
        this.hurdleType = 25;
        load(false);
    }
    @Override
    public int getPalletType() {
        return 0;
    }

}
