package com.dorredor.boosterus.kotlin;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BasePresenter;

/**
 * Presenter of the withdrawal password rules page. The page only shows the rules text, so there
 * is nothing to load.
 */
public class WithdrawPasswordRulesView extends BasePresenter<BaseActivity, KotlinMetadataStub> {
}
