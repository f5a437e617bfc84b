/*
 * Exposes the complaints interactor that the complaints core graph provides.
 */
package com.example.feature_complaints_core.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor

interface ComplaintsCoreApi {
    fun complaintsInteractor(): ComplaintsInteractor
}
