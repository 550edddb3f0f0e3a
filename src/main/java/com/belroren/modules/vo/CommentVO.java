/*
 * Wraps the text content of a response Comment as a bindable string for data binding. transform
 * turns a list of comments into view models, and setComment pushes each change to bound views
 * through the comment property id.
 */
package com.belroren.modules.vo;

import android.databinding.Bindable;

import com.belroren.BR;
import com.belroren.repository.models.response.Comment;

import java.util.ArrayList;
import java.util.List;

public class CommentVO extends BaseVO {
    private String comment;

    public CommentVO(Comment comment) {
        this.comment = comment.getContent();
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }

    public static List<CommentVO> transform(List<Comment> comments) {
        List<CommentVO> commentVOs = new ArrayList<>();
        // A null list gives an empty list rather than null, so callers can iterate the result
        // without a check.
        if (comments != null) {
            for (Comment comment : comments) {
                commentVOs.add(new CommentVO(comment));
            }
        }
        return commentVOs;
    }
}
