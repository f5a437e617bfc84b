/*
 * Deletes the account through ProfileRepository.deleteAccount and returns its OperationResult
 * unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

internal class DeleteAccountInteractorImpl(
    private val repository: ProfileRepository,
) : DeleteAccountInteractor {
    override suspend fun deleteAccount() = repository.deleteAccount()
}
