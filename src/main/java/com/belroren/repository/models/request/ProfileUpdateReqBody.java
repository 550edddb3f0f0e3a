/*
 * Request body for a profile update, with public fields filled once by the constructor.
 */
package com.belroren.repository.models.request;

import java.util.List;

public class ProfileUpdateReqBody {
    public String nickname;
    public String introduction;
    public int gender;
    public List<Integer> hobbies;

    public ProfileUpdateReqBody(String nickname, String introduction, String gender, List<Integer> hobbies) {
        this.nickname = nickname;
        this.introduction = introduction;
        // Only the exact string 男 gives 0; any other text, including null, gives 1.
        this.gender = "男".equals(gender) ? 0 : 1;
        this.hobbies = hobbies;
    }
}
