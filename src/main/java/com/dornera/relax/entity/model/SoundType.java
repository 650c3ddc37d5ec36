/*
 * Lists the sound kinds, each paired with a fixed number, and turns a constant into its drawable
 * or a number back into a constant. The static block fills a lookup table from the numbers once
 * all constants exist, and valueOf(int) reads that table, while getResourceDrawable picks the icon
 * with a switch. The numbers run from 0 to 60 with none repeated, so each key in the table holds
 * exactly one constant. A new constant needs an unused number and its own case in the switch, or
 * it gets the rain icon.
 */
package com.dornera.relax.entity.model;

import androidx.annotation.DrawableRes;

import com.dornera.relax.R;

import java.util.HashMap;
import java.util.Map;

public enum SoundType {
    /**
     * Has no case in getResourceDrawable, so its icon is the rain fallback returned after the
     * switch.
     */
    mixByUser(0),
    rain(1),
    rainOnLeaves(2),
    rainOnRoof(3),
    rainOnUmbrella(4),
    rainOnWindow(5),
    rainOnPuddle(6),
    rainOnTent(7),
    rainOnBirds(8),
    rainInForest(9),
    night(10),
    forest(11),
    wind(12),
    ocean(13),
    thunder(14),
    waterFlow(15),
    fire(16),
    waterDrops(17),
    heavyRain(18),
    farm(19),
    desert(20),
    underWater(21),
    grassland(22),
    creek(23),
    sleep(24),
    thunderWind(25),
    thunderFire(26),
    thunderStorm(27),
    crikets(28),
    birds(29),
    birds2(30),
    seagull(31),
    frog(32),
    owl(33),
    wolf(34),
    cicada(35),
    whale(36),
    catPurring(37),
    cafe(38),
    carPassing(39),
    crowd(40),
    heartBeat(41),
    train(42),
    airplane(43),
    vacuumCleaner(44),
    construction(45),
    dryer(46),
    keyborad(47),
    clock(48),
    wiper(49),
    whiteNoise(50),
    pinkNoise(51),
    brownNoise(52),
    spa(53),
    violin(54),
    harp(55),
    harp2(56),
    guzheng(57),
    piano(58),
    piano2(59),
    bell(60);

    /**
     * Key under which this constant is stored in the lookup table, and the number valueOf(int)
     * expects.
     */
    private int iconNo;
    /**
     * Filled only by the static block below; enum constants are constructed before this field is
     * initialized, so the constructor could not add itself to it.
     */
    private static Map<Integer, SoundType> map = new HashMap<>();
    static {
        for (SoundType type : SoundType.values()) {
            // A repeated number would make the later constant replace the earlier one, leaving the
            // earlier one unreachable through valueOf(int).
            map.put(type.iconNo, type);
        }
    }
    /**
     * Stores the number only; adding the constant to the table happens in the static block.
     */
    SoundType(int iconNo){
        this.iconNo = iconNo;
    }

    @DrawableRes
    public int getResourceDrawable(){
        // The switch has no default, so a constant without a case falls to the return below; of
        // the listed constants only mixByUser does.
        switch (this){
            case rain: return R.drawable.ic_sound_rain;
            case rainOnLeaves : return R.drawable.ic_sound_rain_leaf;
            case rainOnRoof: return R.drawable.ic_sound_rain_roof;
            case rainOnUmbrella: return R.drawable.ic_sound_rain_umbrella;
            case rainOnWindow:return R.drawable.ic_sound_rain_window;
            case rainOnPuddle: return R.drawable.ic_sound_rain_puddle;
            case rainOnTent: return R.drawable.ic_sound_rain_tent;
            case rainOnBirds: return R.drawable.ic_sound_rain_birds;
            case rainInForest: return R.drawable.ic_sound_rain_forest;
            case night: return R.drawable.ic_nature_night;
            case forest: return R.drawable.ic_sound_nature_forest;
            case wind: return R.drawable.ic_sound_nature_wind;
            case ocean: return R.drawable.ic_sound_nature_ocean;
            case thunder: return R.drawable.ic_sound_nature_thunder;
            case waterFlow: return R.drawable.ic_sound_nature_water_flow;
            case fire: return R.drawable.ic_sound_nature_fire;
            case waterDrops: return R.drawable.ic_sound_nature_water_drops;
            case heavyRain: return R.drawable.ic_sound_nature_heavy_rain;
            case farm: return R.drawable.ic_sound_nature_farm;
            case desert: return R.drawable.ic_sound_nature_desert;
            case underWater: return R.drawable.ic_sound_nature_under_water;
            case grassland: return R.drawable.ic_sound_nature_grassland;
            case creek: return R.drawable.ic_sound_nature_creek;
            case sleep: return R.drawable.ic_nature_sleep_night;
            case thunderWind: return R.drawable.ic_nature_thunder_wind;
            case thunderFire: return R.drawable.ic_nature_thunderfire;
            case thunderStorm: return R.drawable.ic_nature_thunderstorm;
            case crikets: return R.drawable.ic_sound_animal_crikets;
            case birds: return R.drawable.ic_sound_rain_birds;
            case birds2: return R.drawable.ic_sound_animal_bird2;
            case seagull: return R.drawable.ic_sound_animal_seagull;
            case frog: return R.drawable.ic_sound_animal_frog;
            case owl: return R.drawable.ic_sound_animal_owl;
            case wolf: return R.drawable.ic_sound_animal_wolf;
            case cicada: return R.drawable.ic_sound_animal_cicada;
            case whale: return R.drawable.ic_sound_animal_whale;
            case catPurring: return R.drawable.ic_sound_animal_cat;
            case cafe: return R.drawable.ic_sound_city_cafe;
            case carPassing: return R.drawable.ic_sound_city_car;
            case crowd: return R.drawable.ic_sound_city_crowd;
            case heartBeat: return R.drawable.ic_sound_city_heartbeat;
            case train: return R.drawable.ic_sound_city_train;
            case airplane: return R.drawable.ic_sound_city_airplane;
            case vacuumCleaner: return R.drawable.ic_sound_city_vacuum;
            case construction: return R.drawable.ic_sound_city_construction;
            case dryer: return R.drawable.ic_sound_city_dryer;
            case keyborad: return R.drawable.ic_sound_city_keyborad;
            case clock: return R.drawable.ic_sound_city_colck;
            case wiper: return R.drawable.ic_sound_city_wiper;
            case whiteNoise: return R.drawable.ic_sound_noise_white;
            case pinkNoise: return R.drawable.ic_sound_noise_pink;
            case brownNoise: return R.drawable.ic_sound_noise_brown;
            case spa: return R.drawable.ic_sound_med_spa;
            case violin: return R.drawable.ic_sound_med_violin;
            case harp: return R.drawable.ic_sound_med_harp;
            case harp2: return R.drawable.ic_sound_med_harp2;
            case guzheng: return R.drawable.ic_sound_med_guzheng;
            case piano: return R.drawable.ic_sound_med_piano;
            case piano2: return R.drawable.ic_sound_med_piano2;
            case bell: return R.drawable.ic_sound_med_bell;
        }
        return R.drawable.ic_sound_rain;
    }
    /**
     * Overloads the built-in valueOf(String) with a lookup by number, for example valueOf(13)
     * returns ocean. A number with no constant, such as 61 or -1, gives null from HashMap.get, so
     * callers must check the result.
     */
    public static SoundType valueOf(int iconNo){
        return map.get(iconNo);
    }
}
