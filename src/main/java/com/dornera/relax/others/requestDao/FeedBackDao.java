package com.dornera.relax.others.requestDao;

import lombok.Data;

/**
 * Feedback body: who sends it, in which locale, the text and a reply address.
 */
@Data
public class FeedBackDao {

    private String userId;

    private String local;

    private String content;

    private String email;

}
