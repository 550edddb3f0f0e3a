package com.belroren.repository.models.response;

import java.util.List;

/**
 * The signed-in user's profile. gender is 0 for male and 1 for female; getGender gives its display
 * text, the form ProfileUpdateReqBody takes back.
 */
public class User {
    private long id;
    private String phone;
    private String nickname;
    private String avatar_url;
    private int gender;
    private String introduction;
    private boolean vip;
    private List<Hobby> hobbies;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    /**
     * 0 gives "男"; any other value gives "女".
     */
    public String getGender() {
        return gender == 0 ? "男" : "女";
    }

    public String getIntroduction() {
        return introduction;
    }

    public boolean isVip() {
        return vip;
    }

    public List<Hobby> getHobbies() {
        return hobbies;
    }

    /**
     * The hobby names joined with "、", e.g. "篮球、音乐"; "" when there are none.
     */
    public String getHobbiesString() {
        StringBuilder sb = new StringBuilder();
        if (hobbies != null) {
            for (Hobby hobby : hobbies) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(hobby.getName());
            }
        }
        return sb.toString();
    }
}
