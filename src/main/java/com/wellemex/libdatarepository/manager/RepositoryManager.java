/*
 * Eager singleton whose getters forward to each repository's own getInstance, so it holds no
 * repository references itself.
 */
package com.wellemex.libdatarepository.manager;

import com.wellemex.libdatarepository.repository.HomeRepository;
import com.wellemex.libdatarepository.repository.UserRepository;

/**
 * The screens' one way to the repositories.
 */
public class RepositoryManager {
    private static final RepositoryManager INSTANCE = new RepositoryManager();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private RepositoryManager() {
    }

    public static RepositoryManager getInstance() {
        return INSTANCE;
    }

    public UserRepository getUserRepository() {
        return UserRepository.getInstance();
    }

    public HomeRepository getHomeRepository() {
        return HomeRepository.getInstance();
    }
}
