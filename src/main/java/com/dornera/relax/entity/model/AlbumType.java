/*
 * Names the album categories and maps each one to the text stored in RealmAlbum.type; getType()
 * gives the text and getType(String) turns text back into a constant.
 */
package com.dornera.relax.entity.model;

public enum AlbumType {
    recommend("Recommend"),
    recommend_1("Recommend_1"),
    recommend_2("Recommend_2"),
    recommend_3("Recommend_3"),
    recommend_4("Recommend_4"),
    recommend_9("Recommend_9"),

    standard("Standard"),
    mixByUser("MixByUser")
    ;

    private String type;
    AlbumType(String albumType) {
        this.type = albumType;
    }

    public String getType() {
        return type;
    }

    /**
     * Matching is exact and case-sensitive, so "standard" returns null, as does any unknown text;
     * a null argument throws NullPointerException from the string switch.
     */
    static public AlbumType getType(String albumType){
        switch (albumType){
            case "Recommend":
                return recommend;
            case "Recommend_1":
                return recommend_1;
            case "Recommend_2":
                return recommend_2;
            case "Recommend_3":
                return recommend_3;
            case "Recommend_4":
                return recommend_4;
            case "Recommend_9":
                return recommend_9;
            case "Standard":
                return standard;
            case "MixByUser":
                return mixByUser;
            default:
                return null;
        }
    }
}
