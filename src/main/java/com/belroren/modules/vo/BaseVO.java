package com.belroren.modules.vo;

import android.databinding.BaseObservable;

/**
 * 负责将领域模型转换为视图模型
 * @param <S> 对应的领域对象
 */
public abstract class BaseVO<S, D extends BaseVO> extends BaseObservable {
}
