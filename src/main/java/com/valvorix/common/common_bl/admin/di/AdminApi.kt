/*
 * Accessors that DaggerAdminComponent implements through AdminApiModuleHolder. Each call builds a
 * new interactor over a new AdminRepository, so a caller that wants one instance must keep what it
 * gets back.
 */
package com.valvorix.common.common_bl.admin.di

import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor

/**
 * Moderation and reaction interactors of the admin business module.
 */
interface AdminApi {
    /**
     * The returned interactor's value parameter defaults to 1 when a caller leaves it out.
     */
    fun adminInteractor(): AdminInteractor

    fun adminDeleteInteractor(): AdminDeleteInteractor

    fun adminCommentsInteractor(): AdminCommentsInteractor

    fun deleteUserPostInteractor(): DeleteUserPostInteractor

    fun permanentlyBanUserInteractor(): PermanentlyBanUserInteractor

    fun temporaryBanUserInteractor(): TemporaryBanUserInteractor
}
