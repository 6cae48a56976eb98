package com.garlevel.effectengine;

/**
 * The effects of one effect file.
 */
public class EffectGroup {

    final Effect[] effects;

    EffectGroup(Effect[] effects) {
        this.effects = effects;
    }
}
