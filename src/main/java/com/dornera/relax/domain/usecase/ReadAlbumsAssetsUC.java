/*
 * Hands a list of asset file names to its own AssetsRepoImpl, which parses and saves each file at
 * call time and then emits true.
 */
package com.dornera.relax.domain.usecase;

import androidx.annotation.NonNull;

import com.dornera.relax.domain.repo.AssetsRepo;
import com.dornera.relax.domain.repo.AssetsRepoImpl;

import io.reactivex.Observable;

import java.util.List;

public class ReadAlbumsAssetsUC {
    private AssetsRepo repo;

    public ReadAlbumsAssetsUC() {
        this.repo = new AssetsRepoImpl();
    }

    public Observable<Boolean> saveAlbumsFromAssets(@NonNull List<String> fileNames) {
        return repo.saveAlbumsFromAssets(fileNames);
    }
}
